/*
 * Holds a scope, a string and a flag word, and on invoke passes them to one of four composable
 * calls chosen by switchIndex. Index 0 redraws SectionTitle, and changed is unused.
 */
package unnamed

import R6.a5_2
import kotlin.jvm.internal.Lambda

class TextContentLambda(@JvmField val text : o0.C_2, @JvmField val label : String, @JvmField val flags : Int, @JvmField val switchIndex : Int) : Lambda<Unit>(2), (H0.m_2?, Int) -> Unit {
  override fun invoke(composer : H0.m_2?, changed : Int) {
    when(switchIndex) {
		0->LoyaltyComposables.SectionTitle(text, label, composer, H0.s_2.q(flags or 1))
		1->a5_2.p(text, label, composer, H0.s_2.q(flags or 1))
		2->Yd.E_2.o1(text, label, composer, H0.s_2.q(flags or 1))
		else->kotlin.jvm.internal.D_2.v(text, label, composer, H0.s_2.q(flags or 1))
	}
  }
}
