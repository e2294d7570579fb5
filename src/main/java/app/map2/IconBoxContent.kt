/*
 * Holds two three-argument composable bodies, chosen by kind, that cast their untyped parameters.
 * Kind 0 takes the second argument as the composer and opens one layout node, measured by o0.B_2.a
 * over a modifier chained from the companion value. It emits ButtonKt.buttonColumn inside that
 * node and then closes every group it opened. Kind 1 reads a tint from the first argument, the
 * composer from the second and change flags from the third, then hands one painter, the tint and
 * end padding to E1_2.a. The companion keeps one shared instance per kind.
 */
package app.map2

import app.support2.ButtonKt
import app.support2.RideScreenUtils
import kotlin.jvm.internal.Lambda

class IconBoxContent(val kind: Int) : Lambda<Any>(3), Function3<Any?, Any?, Any?, Any> {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any {
        // Both branches start from this base value and chain modifiers onto it.
        val companion = T0.l_2.a
        when (kind) {
            0 -> {
                val modifier = androidx.compose.foundation.a_2.e(companion, Z0.r_2.f, Z0.P_2.a)
                    .i(androidx.compose.foundation.layout.d_2.c)
                val it = p2 as H0.r_2
                it.a0(-483455358)
                val measurePolicy = o0.B_2.a(o0.o_2.c, T0.a_2.m, it)
                it.a0(-1323940314)
                // The hash is read before the node is opened. Afterwards it is compared with P()
                // and reapplied through H0.n_2.y whenever O is set or the two differ.
                val compositeKeyHash = it.P
                val localMap = it.p()
                val nodeFactory = o1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(modifier)
                if (it.a !is H0.d_2) {
                    T7.S_2.L()
                    throw NullPointerException()
                }
                it.d0()
                // The flag O decides between creating the node through nodeFactory and calling
                // o0(). The same flag also forces the hash update below.
                if (it.O) {
                    it.o(nodeFactory)
                } else {
                    it.o0()
                }
                g9.a_2.s(it, measurePolicy, o1.k_2.e)
                g9.a_2.s(it, localMap, o1.k_2.d)
                val setCompositeKeyHash = o1.k_2.f
                if (it.O || !RideScreenUtils.areEqual(it.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, it, compositeKeyHash, setCompositeKeyHash)
                }
                H0.n_2.z(0, skippable, H0.K0_2(it), it, 2058660585)
                ButtonKt.buttonColumn(o0.D_2.a, it, 6)
                // These four t calls pair with the groups opened above: the two a0 calls, d0 and
                // the group started in z. Their count and their false, true, false, false order
                // must stay matched to those openings.
                it.t(false)
                it.t(true)
                it.t(false)
                it.t(false)
                return Unit
            }

            else -> {
                val tint = (p1 as Z0.r_2).a
                val m2 = p2 as H0.m_2
                var changed = (p3 as Number).toInt()
                // Record whether the tint changed unless the caller already did
                if ((changed and 0xe) == 0) {
                    // Worked example: if changed is 0 and f(tint) returns true, changed becomes 4;
                    // if f(tint) returns false, it becomes 2. If any of bits 1 to 3 are already
                    // set, the caller's value is kept.
                    changed = changed or if ((m2 as H0.r_2).f(tint)) 4 else 2
                }
                // The mask 0x5b equals 18 only when bits 4 and 1 are set and bits 0, 3 and 6 are
                // clear. For example, changed 16 with f false becomes 18 and may skip, while
                // changed 20 never does.
                if ((changed and 0x5b) == 18) {
                    val composer = m2 as H0.r_2
                    if (composer.G()) {
                        composer.U()
                        return Unit
                    }
                }
                // The flag expression (changed shl 9) and 0x1c00 moves the tint bits 1 to 3 up to
                // bits 10 to 12, which lines up with tint being the fourth argument. For example,
                // changed 4 gives 0x800, and or-ing in 0x1b8 gives 0x9b8.
                app.flow7.E1_2.a(
                    kotlin.jvm.internal.k_2.r(2131231168, m2),
                    null,
                    androidx.compose.foundation.layout.a_2.y(companion, 0.0f, 0.0f, 14f, 0.0f, 11),
                    tint,
                    m2,
                    (changed shl 9) and 0x1c00 or 0x1b8,
                    0
                )
                return Unit
            }
        }
    }

    companion object {
        /**
         * Wrapper is kind 0 (the column with buttons) and Icon is kind 1 (the tinted painter).
         * Both are single shared instances.
         */
        @JvmField
        val Wrapper = IconBoxContent(0)

        @JvmField
        val Icon = IconBoxContent(1)

        /** The two contents under the names MapComposableSet reads them. */
        @JvmField
        val FIRST = Wrapper

        @JvmField
        val SECOND = Icon
    }
}
