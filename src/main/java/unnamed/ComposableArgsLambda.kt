/*
 * Stores up to four arguments and a flag word, then replays one of eight composable calls chosen
 * by switchIndex when invoked with a composer. Each secondary constructor packs its arguments into
 * the four Any? slots in its own order and fixes switchIndex. The matching branch casts the slots
 * back and passes them in the order its callee expects.
 */
package unnamed

import F0.k0_2
import R6.l4_2
import R6.u0_2
import kotlin.jvm.internal.Lambda
import loyalty.LoyaltyState
import o0.E0_2
import app.ride.RideState
import app.settings.StringResources

/**
 * A slot holding the wrong type for the chosen branch fails with ClassCastException at invoke
 * time. Indices 0, 1, 2 and any value outside 0 to 6 can only be reached through this primary
 * constructor.
 */
class ComposableArgsLambda(@JvmField val first : Any?, @JvmField val second : Any?, @JvmField val third : Any?, @JvmField val fourth : Any?, @JvmField val flags : Int, @JvmField val switchIndex : Int) : Lambda<Unit>(2), (H0.m_2?, Int) -> Unit {

  /**
   * Example: onBack goes to second and items to third. Branch 6 reads first, third, fourth,
   * second, so E0 receives strings, items, onSelect, onBack in this constructor's order.
   */
  constructor(strings : StringResources, items : List<*>, onSelect : Function1<*, *>, onBack : Function0<*>, flags : Int) : this(strings, onBack, items, onSelect, flags, 6)

  constructor(strings : StringResources, ride : RideState, onBack : Function0<*>, onAction : Function1<*, *>, flags : Int) : this(strings, onBack, ride, onAction, flags, 3)

  constructor(secondAction : Function0<*>, firstAction : Function0<*>, thirdAction : Function0<*>, fourthAction : Function0<*>, flags : Int) : this(firstAction, secondAction, thirdAction, fourthAction, flags, 4)

  constructor(items : List<*>, onSelect : Function1<*, *>, onBack : Function0<*>, label : String, flags : Int) : this(items, onBack, label, onSelect, flags, 5)

  /**
   * The changed argument is ignored; every branch takes its flags from the stored flags instead.
   */
  override fun invoke(composer : H0.m_2?, changed : Int) {
    when(switchIndex) {
		0->LoyaltyComposables.LoyaltyBanner(first as StringResources, second as () -> Unit, third as LoyaltyState, fourth as (Any?) -> Unit, composer, H0.s_2.q(flags or 1))
		1->F6.a_2.d(first as k0_2, second as () -> Unit, third as E0_2, fourth as (H0.m_2?, Int) -> Unit, composer, H0.s_2.q(flags or 1))
		// The composable lambda re-invokes itself with the updated flags
		2->(first as P0.b_2).d(second, third, fourth, composer, H0.s_2.q(flags) or 1)
		3->u0_2.f(first as StringResources, third as RideState, second as () -> Unit, fourth as (Any?) -> Unit, composer, H0.s_2.q(flags or 1))
		4->u0_2.y(second as () -> Unit, first as () -> Unit, third as () -> Unit, fourth as () -> Unit, composer, H0.s_2.q(flags or 1))
		5->l4_2.l(first as List<*>, fourth as (Any?) -> Unit, second as () -> Unit, third as String, composer, H0.s_2.q(flags or 1))
		6->Yd.E_2.E0(first as StringResources, third as List<*>, fourth as (Any?) -> Unit, second as () -> Unit, composer, H0.s_2.q(flags or 1))
		else->xg.d_2.c(first as Ad.h_2<*, *>, second as Ad.h_2<*, *>, third as Ad.h_2<*, *>, fourth as (Any?, Any?, Any?) -> Unit, composer, H0.s_2.q(flags or 1))
	}
  }
}
