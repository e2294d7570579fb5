/*
 * Supplies two composable bodies with the signature (composer, changed) behind a two-argument
 * function interface. The untyped invoke casts its arguments and forwards them to the typed
 * overload, which branches on kind. Kind 0 opens one layout node measured by o0.u_2.c, draws
 * resource 2131231396 tinted with the theme's iconColor(), and adds an element through o0.u_2.a
 * whose modifier carries 19.5f and 14f and is aligned by T0.a_2.b. Kind 1 emits
 * RideScreenUtils.inputField with fixed arguments. Both branches may return early through the G/U
 * check.
 */
package app.map2

import app.support2.RideScreenUtils
import app.ui.input.InputStyle
import app.ui.theme.AppTheme
import app.ui.theme.ColorScheme
import kotlin.jvm.internal.Lambda

class IconScreenContent(val kind: Int) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            // Both branches cast the arguments the same way, so kind only matters inside the typed
            // overload.
            0 -> invoke(p1 as H0.m_2, (p2 as Number).toInt())
            else -> invoke(p1 as H0.m_2, (p2 as Number).toInt())
        }
        return Unit
    }

    fun invoke(composer: H0.m_2, changed: Int) {
        when (kind) {
            0 -> {
                // When changed masked with 11 equals 2 and G() returns true, the method calls U()
                // and emits nothing else. For example, changed 2 or 6 can skip, while 0, 1 or 3
                // always compose.
                if ((changed and 11) == 2) {
                    val composer2 = composer as H0.r_2
                    if (composer2.G()) {
                        composer2.U()
                        return
                    }
                }
                val composer3 = composer as H0.r_2
                composer3.a0(733328855)
                val it = T0.l_2.a
                val measurePolicy = o0.u_2.c(T0.a_2.a, false, composer3)
                composer3.a0(-1323940314)
                // The value read from P is captured before the node opens. It is compared with P()
                // afterwards and reapplied through H0.n_2.y when O is set or the two differ.
                val compositeKeyHash = composer3.P
                val localMap = composer3.p()
                val nodeFactory = o1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(it)
                if (composer3.a !is H0.d_2) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                composer3.d0()
                if (composer3.O) {
                    composer3.o(nodeFactory)
                } else {
                    composer3.o0()
                }
                g9.a_2.s(composer3, measurePolicy, o1.k_2.e)
                g9.a_2.s(composer3, localMap, o1.k_2.d)
                val setCompositeKeyHash = o1.k_2.f
                if (composer3.O || !RideScreenUtils.areEqual(composer3.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, composer3, compositeKeyHash, setCompositeKeyHash)
                }
                H0.n_2.z(0, skippable, H0.K0_2(composer3), composer3, 2058660585)
                val boxScope = androidx.compose.foundation.layout.b_2.a
                val painter = kotlin.jvm.internal.k_2.r(2131231396, composer3)
                // This a0 group and the t(false) after it enclose only the read of
                // LocalColorScheme, so the three calls must stay together.
                composer3.a0(-1555553176)
                val colors = composer3.m(AppTheme.LocalColorScheme) as ColorScheme
                composer3.t(false)
                // The icon goes into the node before the overlay element; it receives the theme
                // icon color and the flags 56 and 4.
                app.flow7.E1_2.a(painter, null, null, colors.iconColor(), composer3, 56, 4)
                // The modifier chain is built from the inside out. It starts with the a_2.y
                // padding that carries 19.5f, then applies a_2.b with v0.j_2.a, then e with
                // Z0.r_2.f and Z0.P_2.a, then d_2.p with 14f. Finally boxScope.a places the result
                // at T0.a_2.b.
                o0.u_2.a(
                    boxScope.a(
                        androidx.compose.foundation.layout.d_2.p(
                            androidx.compose.foundation.a_2.e(
                                androidx.compose.ui.draw.a_2.b(
                                    androidx.compose.foundation.layout.a_2.y(it, 0.0f, 19.5f, 0.0f, 0.0f, 13),
                                    v0.j_2.a
                                ),
                                Z0.r_2.f,
                                Z0.P_2.a
                            ),
                            14f
                        ),
                        T0.a_2.b
                    ),
                    composer3,
                    0
                )
                // These four calls close the groups opened earlier in this branch. Their order
                // must match the way those groups were opened.
                composer3.t(false)
                composer3.t(true)
                composer3.t(false)
                composer3.t(false)
                return
            }

            else -> {
                if ((changed and 11) == 2) {
                    val composer4 = composer as H0.r_2
                    if (composer4.G()) {
                        composer4.U()
                        return
                    }
                }
                // Every argument except the composer is fixed: the default style,
                // ViewModelFactory.Default, MapActions.Title, false and an empty string. The flags
                // 224696 go with that fixed argument list.
                RideScreenUtils.inputField(
                    InputStyle.Default,
                    null,
                    ViewModelFactory.Default,
                    MapActions.Title,
                    false,
                    "",
                    composer,
                    224696
                )
                return
            }
        }
    }

    companion object {
        /**
         * This is kind 0, the icon-with-overlay body.
         */
        @JvmField
        val Instance = IconScreenContent(0)

        /** [Instance] under the name MapComposableSet reads it. */
        @JvmField
        val INSTANCE = Instance
    }
}
