/*
 * Draws a row holding two texts, title then subtitle, inside the scope passed to invoke. It first
 * keeps 60% of the scope's c() value and uses that figure as the limit in the subtitle's modifier.
 * It then builds the row node and emits both texts with the same size and line height, but with
 * different weight and color objects.
 */
package unnamed

import H0.K0_2
import H0.s0_2
import R6.E0_2
import R6.S4_2
import R6.w4_2
import T6.Y4_2
import T7.S_2
import androidx.compose.foundation.layout.LayoutWeightElement
import kotlin.jvm.internal.Lambda
import o0.t0_2

class WeightedLabelLambda : Lambda<Unit>, Function3<o0.A_2, H0.m_2, Int, Unit> {
    @JvmField
    val title: String
    @JvmField
    val subtitle: String
    /**
     * Despite its name, this goes in the slot where the title call passes the constant 1; it is
     * not the layout weight.
     */
    @JvmField
    val weight: Int

    constructor(title: String, subtitle: String, weight: Int) : super(3) {
        this.title = title
        this.subtitle = subtitle
        this.weight = weight
    }

    override fun invoke(scope: o0.A_2, composer: H0.m_2, changed: Int) {
        // If bits 1 to 3 of changed are all zero, g(scope) decides whether 4 or 2 is added; for
        // example, changed 0 with g true gives 4.
        val dirty = if ((changed and 0xe) == 0) changed or (if ((composer as H0.r_2).g(scope)) 4 else 2) else changed
        // With dirty 18 (0x12) the mask yields 18, so U() runs in place of drawing only if G() is
        // true; dirty 4 masks to 0 and always draws.
        if ((dirty and 0x5b) == 18 && (composer as H0.r_2).G()) {
            (composer as H0.r_2).U()
        } else {
            val scopeImpl = scope as androidx.compose.foundation.layout.c_2
            val extent = scopeImpl.c()
            val composerImpl = composer as H0.r_2
            // Remembers 60% of the scope's extent, recomputed when the extent changes
            composerImpl.a0(1877972584)
            val extentChanged = composerImpl.d(extent)
            var remembered = composerImpl.P()
            // Recomputes when d(extent) reports true or P() returns the H0.l_2.a object; for
            // example, a c() of 300 stores 180.
            if (extentChanged || remembered === H0.l_2.a) {
                val scaledExtent = scopeImpl.c() * 0.6f
                remembered = I1.e_2(scaledExtent)
                composerImpl.l0(remembered)
            }
            val subtitleWidthLimit = (remembered as I1.e_2).a
            composerImpl.t(false)
            val baseModifier = T0.l_2.a
            val horizontalPadding = 20f
            val verticalPadding = 12f
            val rowModifier = androidx.compose.foundation.layout.a_2.x(baseModifier, horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
            composerImpl.a0(693286680)
            val rowPolicy = t0_2.a(o0.o_2.a, T0.a_2.j, composerImpl)
            composerImpl.a0(-1323940314)
            val groupKey = composerImpl.P
            val locals: s0_2 = composerImpl.p()
            val nodeFactory = o1.k_2.b
            val materializer = androidx.compose.ui.layout.a_2.i(rowModifier)
            // Drawing requires composerImpl.a to be an H0.d_2; otherwise S_2.L() is called and a
            // NullPointerException is thrown.
            if (composerImpl.a !is H0.d_2) {
                S_2.L()
                throw NullPointerException()
            }
            composerImpl.d0()
            if (composerImpl.O) {
                composerImpl.o(nodeFactory)
            } else {
                composerImpl.o0()
            }
            g9.a_2.s(composerImpl, rowPolicy, o1.k_2.e)
            g9.a_2.s(composerImpl, locals, o1.k_2.d)
            val keyUpdater = o1.k_2.f
            if (composerImpl.O || !E0_2.s(composerImpl.P(), groupKey)) {
                H0.n_2.y(groupKey, composerImpl, groupKey, keyUpdater)
            }
            H0.n_2.z(0, materializer, K0_2(composerImpl), composerImpl, 2058660585)
            val titleWeight = A1.D_2.f
            val titleSize = Y4_2.q(14)
            val titleColor = Yg.b_2.c
            val titleLineHeight = Y4_2.q(24)
            // Guards the weight given to LayoutWeightElement below; 1.0f passes, while zero or
            // less would throw with this message.
            if (!(1.0f > 0.0)) {
                val message = H0.n_2.s("invalid weight ", 1.0f, "; must be greater than zero")
                throw IllegalArgumentException(message.toString())
            }
            // Only the title gets a weight element, with weight 1.0 and fill true.
            val element = LayoutWeightElement(S4_2.s(1.0f, Float.MAX_VALUE), true)
            w4_2.o(title, element, titleColor, titleSize, null, titleWeight, null, 0L, null, null, titleLineHeight, 0, false, 1, null, null, composerImpl, 199680, 3078, 56272)
            val subtitleWeight = A1.D_2.i
            val subtitleSize = Y4_2.q(14)
            val subtitleColor = Yg.b_2.b
            val subtitleLineHeight = Y4_2.q(24)
            val subtitleModifier = androidx.compose.foundation.layout.a_2.y(
                androidx.compose.foundation.layout.d_2.v(baseModifier, 0.0f, subtitleWidthLimit, 1),
                4f,
                0.0f,
                0.0f,
                0.0f,
                14
            )
            // Same text call as the title, but with the weight field in place of 1 and 6 in place
            // of 3078.
            w4_2.o(subtitle, subtitleModifier, subtitleColor, subtitleSize, null, subtitleWeight, null, 0L, null, null, subtitleLineHeight, 0, false, weight, null, null, composerImpl, 199680, 6, 56272)
            H0.n_2.D(composerImpl, false, true, false, false)
        }
    }
}
