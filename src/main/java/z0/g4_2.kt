/*
 * Captures an alpha, a color set, a selection flag and a content function, then lays the content
 * out in a box. The box's modifier is the caller's modifier passed through
 * androidx.compose.ui.draw.a_2.a with the alpha. The three-argument invoke casts its arguments to
 * a modifier, a composer and an Int and hands them to a. Inside a, the selected flag chooses one
 * of two colors from colors, which must be a G0_2 at run time. The field l only decides which of
 * two drawing functions receives that color and the content.
 */
package z0

import R6.g7_2

class g4_2(
    alpha: Float,
    colors: Z3_2,
    selected: Boolean,
    content: Nd.e_2<H0.m_2, Int, Ad.x_2>,
    variant: Int
) : kotlin.jvm.internal.l_2<Any?>(3), Nd.f_2<Any?, Any?, Any?, Any?> {

    /**
     * A value of 0 routes to l4_2.b, and every other value routes to T7.S_2.c; the two branches of
     * a are otherwise identical.
     */
    @JvmField val l: Int = variant
    @JvmField val m: Float = alpha
    @JvmField val n: Z3_2 = colors
    @JvmField val o: Boolean = selected
    @JvmField val p: Nd.e_2<H0.m_2, Int, Ad.x_2> = content

    // Draws the content inside a box faded by the alpha, tinted with the selected or unselected color.
    fun a(modifier: T0.o_2, composer: H0.m_2, changed: Int) {
        val zero = 0
        val topStart = T0.a_2.a
        val variant = this.l
        val selected = this.o
        val colors = this.n
        val alpha = this.m
        when (variant) {
            0 -> {
                // When the low bits of changed (mask 0xe) are zero, 4 or 2 is merged in, depending
                // on composer.g(modifier). Only a result that masks with 0x5b to exactly 18
                // reaches the G() check. For example, changed 16 with g false gives 18 and may
                // return early through U(), while g true gives 20, which masks to 16, so drawing
                // goes on.
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as H0.r_2).g(modifier)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipping = composer as H0.r_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val boxModifier = androidx.compose.ui.draw.a_2.a(modifier, alpha)
                val impl = composer as H0.r_2
                impl.a0(733328855)
                val measurePolicy = o0.u_2.c(topStart, false, impl)
                impl.a0(-1323940314)
                val compositeKeyHash = impl.P
                val localMap = impl.p()
                val constructor = o1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(boxModifier)
                // The applier a is checked before any node is opened; if it is not an H0.d_2,
                // T7.S_2.L() runs first.
                if (impl.a !is H0.d_2) {
                    T7.S_2.L()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                g9.a_2.s(impl, measurePolicy, o1.k_2.e)
                g9.a_2.s(impl, localMap, o1.k_2.d)
                val setCompositeKeyHash = o1.k_2.f
                // The key hash is written on the O path or when P() disagrees with it according to
                // R6.E0_2.s, so an unchanged hash is not rewritten.
                if (impl.O || !R6.E0_2.s(impl.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(impl, skippable, impl, zero, 2058660585)
                val colorScheme = colors as G0_2
                impl.a0(264799724)
                // The chosen color is wrapped in Z0.r_2 and passed to g7_2.H. The drawing call
                // then reads back that state's value rather than using color directly.
                val color = if (selected) colorScheme.t else colorScheme.u
                val colorState = g7_2.H(Z0.r_2(color), impl)
                impl.t(false)
                l4_2.b((colorState.value as Z0.r_2).a, (impl.m(H4_2.b) as G4_2).g, null, p, impl, 0, 4)
                H0.n_2.D(impl, false, true, false, false)
                return
            }
            else -> {
                if (((if ((changed and 0xe) == 0) changed or (if ((composer as H0.r_2).g(modifier)) 4 else 2) else changed) and 0x5b) == 18) {
                    val skipping = composer as H0.r_2
                    if (skipping.G()) {
                        skipping.U()
                        return
                    }
                }
                val boxModifier = androidx.compose.ui.draw.a_2.a(modifier, alpha)
                val impl = composer as H0.r_2
                impl.a0(733328855)
                val measurePolicy = o0.u_2.c(topStart, false, impl)
                impl.a0(-1323940314)
                val compositeKeyHash = impl.P
                val localMap = impl.p()
                val constructor = o1.k_2.b
                val skippable = androidx.compose.ui.layout.a_2.i(boxModifier)
                if (impl.a !is H0.d_2) {
                    T7.S_2.L()
                }
                impl.d0()
                if (impl.O) {
                    impl.o(constructor)
                } else {
                    impl.o0()
                }
                g9.a_2.s(impl, measurePolicy, o1.k_2.e)
                g9.a_2.s(impl, localMap, o1.k_2.d)
                val setCompositeKeyHash = o1.k_2.f
                if (impl.O || !R6.E0_2.s(impl.P(), compositeKeyHash)) {
                    H0.n_2.y(compositeKeyHash, impl, compositeKeyHash, setCompositeKeyHash)
                }
                H0.n_2.B(impl, skippable, impl, zero, 2058660585)
                val colorScheme = colors as G0_2
                impl.a0(264799724)
                val color = if (selected) colorScheme.t else colorScheme.u
                val colorState = g7_2.H(Z0.r_2(color), impl)
                impl.t(false)
                T7.S_2.c((colorState.value as Z0.r_2).a, (impl.m(H4_2.b) as G4_2).g, null, p, impl, 0, 4)
                H0.n_2.D(impl, false, true, false, false)
                return
            }
        }
    }

    override fun invoke(o: Any?, o2: Any?, o3: Any?): Any? {
        val unit = Ad.x_2.a
        return when (l) {
            0 -> {
                a(o as T0.o_2, o2 as H0.m_2, (o3 as Number).toInt())
                unit
            }
            else -> {
                a(o as T0.o_2, o2 as H0.m_2, (o3 as Number).toInt())
                unit
            }
        }
    }
}
