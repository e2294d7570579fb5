/*
 * Wraps two behaviours behind one three-argument callable, chosen by kind, which the public
 * constructors set only to 0 or 1. Kind 0 uses p2 as the composer, builds a value from enabled,
 * label, role and onClick, and returns it. Kind 1 runs U() or contentAnimation and returns Unit.
 */
package k0

import Hb.AnimationComposables
import Hb.RideViewModel2

class RideContentLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val label: String?,
    @JvmField val payload: Any?,
    @JvmField val enabled: Boolean,
    @JvmField val onClick: (() -> Unit)?,
) : Function3<Any?, Any?, Any?, Any?> {

    constructor(viewModel: RideViewModel2?, label: String?, onClick: (() -> Unit)?, enabled: Boolean) :
        this(1, label, viewModel, enabled, onClick)

    constructor(enabled: Boolean, label: String?, role: t1.g_2?, onClick: (() -> Unit)?) :
        this(0, label, role, enabled, onClick)

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                val impl = p2 as H0.r_2
                impl.a0(-756081143)
                val base = T0.l_2.a
                val indication = impl.m(m0_2.a) as k0_2?
                impl.a0(-492369756)
                val remembered = impl.P()
                val source = if (remembered === H0.l_2.a) A.u_2.K(impl) else remembered
                impl.t(false)
                val interactionSource = source as n0.m_2?
                val role = payload as t1.g_2?
                val result = androidx.compose.foundation.a_2.j(base, interactionSource, indication, enabled, label, role, onClick)
                impl.t(false)
                return result
            }
            else -> {
                // p3 and 81 equals 16 only when bit 4 is set and bits 0 and 6 are clear. For
                // example, 16 or 48 qualify, but 17 doesn't. Only then does G() decide whether U()
                // runs instead of the call.
                if (((p3 as Number).toInt() and 81) == 16 && (p2 as H0.r_2).G()) {
                    p2.U()
                } else {
                    AnimationComposables.contentAnimation(label, payload as RideViewModel2?, enabled, onClick, p2 as H0.m_2?, 0)
                }
                return Unit
            }
        }
    }
}
