/*
 * Holds one String and one flags value, and on invoke passes them to one of twelve static calls
 * chosen by kind. Every call receives changed with bit 0 forced on, passed through H0.s_2.q.
 */
package unnamed

import Hb.r1_2
import R6.D0_2
import R6.n5_2
import R6.u0_2
import R6.w4_2
import kotlin.jvm.internal.Lambda

class StringDispatchLambda : Lambda<Unit>, Function2<H0.m_2, Int, Unit> {
    @JvmField
    val kind: Int
    @JvmField
    val text: String
    @JvmField
    val changed: Int

    /**
     * kind is stored as given, with no range check.
     */
    constructor(text: String, changed: Int, kind: Int) : super(2) {
        this.kind = kind
        this.text = text
        this.changed = changed
    }

    override fun invoke(composer: H0.m_2, flags: Int) {
        // Kinds 0 to 10 each map to their own call; 11 and any other value, negatives included,
        // reach w4_2.E.
        when (kind) {
            0 -> A.d_2.SubscriptionSection(text, composer, H0.s_2.q(changed or 1))
            1 -> r1_2.a(text, composer, H0.s_2.q(changed or 1))
            2 -> D0_2.g(text, composer, H0.s_2.q(changed or 1))
            3 -> Yd.E_2.i1(text, composer, H0.s_2.q(changed or 1))
            4 -> n5_2.x(text, composer, H0.s_2.q(changed or 1))
            5 -> Yd.E_2.Z0(text, composer, H0.s_2.q(changed or 1))
            6 -> kotlin.jvm.internal.D_2.z(text, composer, H0.s_2.q(changed or 1))
            7 -> u0_2.v(text, composer, H0.s_2.q(changed or 1))
            8 -> u0_2.w(text, composer, H0.s_2.q(changed or 1))
            9 -> u0_2.x(text, composer, H0.s_2.q(changed or 1))
            10 -> u0_2.z(text, composer, H0.s_2.q(changed or 1))
            else -> w4_2.E(text, composer, H0.s_2.q(changed or 1))
        }
    }
}
