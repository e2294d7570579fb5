/*
 * Draws two images in order inside one layout node. The first is resource 2131231396, tinted with
 * the constructor's tint. The second is tinted with Z0.r_2.f and depends on kind: resource
 * 2131231399 for kind 0 and 2131231397 for any other kind. The two branches are otherwise
 * identical, so an edit to one usually needs the same edit in the other. The untyped invoke casts
 * (composer, changed) and forwards to the typed overload.
 */
package app.map2

import app.support2.RideScreenUtils
import kotlin.jvm.internal.Lambda

class TintedIconContent(
    val tint: Long,
    val kind: Int
) : Lambda<Any>(2), Function2<Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?): Any {
        when (kind) {
            0 -> invoke(p1 as H0.m_2, (p2 as Number).toInt())
            else -> invoke(p1 as H0.m_2, (p2 as Number).toInt())
        }
        return Unit
    }

    fun invoke(p1: H0.m_2, p2: Int) {
        // The group key 0, the alignment used for the measure policy and the base modifier are set
        // once and shared by both branches.
        val key = 0
        val alignment = T0.a_2.a
        val modifier = T0.l_2.a
        val changed = p2
        when (kind) {
            0 -> {
                // The branch skips only when changed masked with 0xb equals 2 and G() is true. For
                // example, changed 2 or 6 can skip, while changed 3 always draws.
                if ((changed and 0xb) == 2) {
                    val composer2 = p1 as H0.r_2
                    if (composer2.G()) {
                        composer2.U()
                        return
                    }
                }
                val composer = p1 as H0.r_2
                composer.a0(733328855)
                val measurePolicy = o0.u_2.c(alignment, false, composer)
                composer.a0(-1323940314)
                // Despite its name, density holds the value of P. It is compared with P() after
                // the node opens and reapplied through H0.n_2.y when O is set or the two values
                // differ.
                val density = composer.P
                val layoutDirection = composer.p()
                val nodeFactory = o1.k_2.b
                val factory = androidx.compose.ui.layout.a_2.i(modifier)
                if (composer.a !is H0.d_2) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                composer.d0()
                // O selects between creating the node through nodeFactory and calling o0(). A true
                // O also forces the update below.
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.o0()
                }
                g9.a_2.s(composer, measurePolicy, o1.k_2.e)
                g9.a_2.s(composer, layoutDirection, o1.k_2.d)
                val updater = o1.k_2.f
                if (composer.O || !RideScreenUtils.areEqual(composer.P(), density)) {
                    H0.n_2.y(density, composer, density, updater)
                }
                H0.n_2.B(composer, factory, composer, key, 2058660585)
                // The tinted image uses flags 56. The second image uses 3128 with the fixed color,
                // and that call must come second so it is drawn after the first.
                app.flow7.E1_2.a(kotlin.jvm.internal.k_2.r(2131231396, composer), null, null, tint, composer, 56, 4)
                app.flow7.E1_2.a(kotlin.jvm.internal.k_2.r(2131231399, composer), null, null, Z0.r_2.f, composer, 3128, 4)
                // This call passes the same false, true, false, false sequence that ends the
                // sibling contents, and it must stay matched to the groups opened by a0, d0 and B
                // above.
                H0.n_2.D(
                    composer,
                    false,
                    true,
                    false,
                    false
                )
                return
            }

            else -> {
                // This is the same skip check and node setup as kind 0. Only the resource used for
                // the second image differs.
                if ((changed and 0xb) == 2) {
                    val composer2 = p1 as H0.r_2
                    if (composer2.G()) {
                        composer2.U()
                        return
                    }
                }
                val composer = p1 as H0.r_2
                composer.a0(733328855)
                val measurePolicy = o0.u_2.c(alignment, false, composer)
                composer.a0(-1323940314)
                val density = composer.P
                val layoutDirection = composer.p()
                val nodeFactory = o1.k_2.b
                val factory = androidx.compose.ui.layout.a_2.i(modifier)
                if (composer.a !is H0.d_2) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                composer.d0()
                if (composer.O) {
                    composer.o(nodeFactory)
                } else {
                    composer.o0()
                }
                g9.a_2.s(composer, measurePolicy, o1.k_2.e)
                g9.a_2.s(composer, layoutDirection, o1.k_2.d)
                val updater = o1.k_2.f
                if (composer.O || !RideScreenUtils.areEqual(composer.P(), density)) {
                    H0.n_2.y(density, composer, density, updater)
                }
                H0.n_2.B(composer, factory, composer, key, 2058660585)
                app.flow7.E1_2.a(kotlin.jvm.internal.k_2.r(2131231396, composer), null, null, tint, composer, 56, 4)
                // This is the only line that differs from kind 0: resource 2131231397 instead of
                // 2131231399.
                app.flow7.E1_2.a(kotlin.jvm.internal.k_2.r(2131231397, composer), null, null, Z0.r_2.f, composer, 3128, 4)
                H0.n_2.D(
                    composer,
                    false,
                    true,
                    false,
                    false
                )
                return
            }
        }
    }
}
