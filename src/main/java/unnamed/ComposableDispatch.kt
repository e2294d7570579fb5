/*
 * Re-invokes one of 25 composables by number, or a fallback for any other number, with three
 * captured values, so a composable can be run again later with the same arguments. The constructor
 * stores the three values, the `changed` bits and a `kind`. `invoke` branches on `kind`, casts
 * each value to what that target expects, and forwards the composer. A `kind` that does not match
 * the stored values fails with a ClassCastException only when the lambda runs, not when it is
 * built. The `flags` argument of `invoke` is not read in any branch.
 */
package unnamed

import components.ComposeHelpers
import components.Dialogs
import components.PaymentViews
import components.StateViews
import details.DetailsModel
import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.Lambda
import localization.Strings
import loyaltyinfo.LoyaltyInfo
import payments.PaymentOption
import tormevan.rider.data.payment.CorporatePaymentMethod
import screenstate.ScreenState
import ui.Composables

/**
 * Restart lambdas of composables taking three captured values; [kind] selects
 * which composable is called again with [first], [second] and [third].
 */
class ComposableDispatch(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val changed: Int,
    val kind: Int,
) : Lambda<Unit>(2), Function2<H0.m_2, Int, Unit> {

    /**
     * Before passing on the caller's `changed` bits, most branches set bit 1 and pass the result
     * through H0.s_2.q. Kinds 6 and 9, noted below, differ from that.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: H0.m_2, flags: Int) {
        // Only 0 through 24 have their own branch. Negative numbers and anything above 24 fall to
        // the `else` branch, so an unknown kind still renders state content rather than throwing.
        when (kind) {
            // Example: built with kind 0 and changed = 4, this calls LoyaltyViews.loyaltyInfo with
            // H0.s_2.q(5). Here `third` must be a one-argument function.
            0 -> LoyaltyViews.loyaltyInfo(
                first as Strings, second as LoyaltyInfo, third as Function1<Any?, Unit>, composer,
                H0.s_2.q(changed or 1)
            )
            1 -> R6.R6_2.c(first as ui.Q_2, second as ui.D_2, third as m1.j0_2, composer, H0.s_2.q(changed or 1))
            // `second` is forwarded with no cast here and in kind 7, so any value is accepted in
            // that slot.
            2 -> (first as q0.b0_2).e(
                second, third as Function2<H0.m_2, Int, Unit>, composer, H0.s_2.q(changed or 1)
            )
            3 -> F.s_2.d(
                first as T0.o_2, second as app.collect.V_2, third as Function2<H0.m_2, Int, Unit>, composer,
                H0.s_2.q(changed or 1)
            )
            4 -> S6.U4_2.h(
                first as y0.l_2, second as y0.j_2, third as Function2<H0.m_2, Int, Unit>, composer,
                H0.s_2.q(changed or 1)
            )
            5 -> z0.g_2.a(
                first as o0.C_2, second as Function2<H0.m_2, Int, Unit>, third as Function2<H0.m_2, Int, Unit>,
                composer, H0.s_2.q(changed or 1)
            )
            // Unlike the other branches, `or 1` is applied to the result of H0.s_2.q and not to
            // `changed`. Both `second` and `third` go through uncast.
            6 -> (first as P0.b_2).b(second, third, composer, H0.s_2.q(changed) or 1)
            7 -> (first as Q0.j_2).e(
                second, third as Function2<H0.m_2, Int, Unit>, composer, H0.s_2.q(changed or 1)
            )
            8 -> p1.q0_2.a(
                first as o1.q0_2, second as p1.V0_2, third as Function2<H0.m_2, Int, Unit>, composer,
                H0.s_2.q(changed or 1)
            )
            // This branch passes `changed or 1` straight through with no H0.s_2.q step.
            9 -> Q6.w_2.c(
                first as androidx.lifecycle.O_2, second as I2.e_2, third as Function1<Any?, Unit>, composer,
                changed or 1
            )
            10 -> R6.s4_2.a(
                first as P3.n_2, second as Q0.f_2, third as Function2<H0.m_2, Int, Unit>, composer,
                H0.s_2.q(changed or 1)
            )
            // Kinds 11 to 15 take the same argument types and differ only in the class `first` is
            // cast to. Changing one leaves the others alone.
            11 -> (first as yb.a_2).f(second as Jb.z_2, third as T0.o_2, composer, H0.s_2.q(changed or 1))
            12 -> (first as yb.b_2).f(second as Jb.z_2, third as T0.o_2, composer, H0.s_2.q(changed or 1))
            13 -> (first as yb.c_2).f(second as Jb.z_2, third as T0.o_2, composer, H0.s_2.q(changed or 1))
            14 -> (first as yb.d_2).f(second as Jb.z_2, third as T0.o_2, composer, H0.s_2.q(changed or 1))
            15 -> (first as yb.g_2).f(second as Jb.z_2, third as T0.o_2, composer, H0.s_2.q(changed or 1))
            16 -> C7.l_2.b(
                first as Cb.a_2, second as String, third as Function0<Unit>, composer, H0.s_2.q(changed or 1)
            )
            17 -> Dialogs.confirmationDialog(
                first as String, second as Function0<Unit>, third as Function0<Unit>, composer,
                H0.s_2.q(changed or 1)
            )
            18 -> PaymentViews.corporatePaymentMethod(
                first as Strings, second as CorporatePaymentMethod, third as Function0<Unit>, composer,
                H0.s_2.q(changed or 1)
            )
            19 -> Composables.selectableList(
                first as List<*>, second as Function2<Any?, Any?, Unit>, third as List<*>, composer,
                H0.s_2.q(changed or 1)
            )
            20 -> ComposeHelpers.itemRow(
                first as T0.o_2, second as Function0<Unit>, third as List<*>, composer, H0.s_2.q(changed or 1)
            )
            // The Int? cast lets `second` be null. A non-null value of another type throws.
            21 -> D_2.n(first as String, second as Int?, third as String, composer, H0.s_2.q(changed or 1))
            22 -> D_2.H(
                first as DetailsModel, second as Function0<Unit>, third as String, composer, H0.s_2.q(changed or 1)
            )
            23 -> PaymentViews.paymentOption(
                first as String, second as PaymentOption, third as Function0<Unit>, composer,
                H0.s_2.q(changed or 1)
            )
            // As with every branch, the `List<*>` cast checks only that `third` is a list and not
            // what it holds.
            24 -> Composables.listSheet(
                first as Strings, second as Function0<Unit>, third as List<*>, composer, H0.s_2.q(changed or 1)
            )
            else -> StateViews.stateContent(
                first as Strings, second as ScreenState, third as Function1<Any?, Unit>, composer,
                H0.s_2.q(changed or 1)
            )
        }
    }
}
