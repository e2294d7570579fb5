/*
 * One function class whose caseId, fixed by the companion instances, decides what it does with its
 * single argument. caseIds 0 to 5 do one of three things: return null, set b on a P3.M_2, or build
 * SubscriptionsScreen slide values for a u_2 state, some only when a route equals
 * "subscriptionsFaqRoute". Every other caseId returns a copy of a SubscriptionsUiState with chosen
 * flags changed.
 */
package app.renlalor.layout

import Yd.SubscriptionsScreen
import P3.M_2
import R6.Q0_2
import app.flow6.A_2
import app.flow6.c0_2
import app.flow6.e0_2
import app.flow6.u_2
import kotlin.jvm.internal.Lambda

class StateUpdateLambda(
    val caseId: Int
) : Lambda<Any?>(1), (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (this.caseId) {
            0 -> {
                return null
            }
            1 -> {
                (p1 as M_2).b = true
                return Unit
            }

            2 -> {
                return invoke(p1 as u_2<*>)
            }

            3 -> {
                return invokeFaqSecond(p1 as u_2<*>)
            }

            4 -> {
                return invoke(p1 as u_2<*>)
            }

            5 -> {
                return invokeFaqSecond(p1 as u_2<*>)
            }
        }

        // Any caseId outside 0 to 5 reaches here, so its argument must be a SubscriptionsUiState
        // or the cast throws.
        return withFlags(p1 as SubscriptionsUiState)
    }

    fun withFlags(state: SubscriptionsUiState): SubscriptionsUiState {
        return when (this.caseId) {
            6 -> state.copy(isError = true)
            7 -> state.copy(resetSelection = false)
            8 -> state.copy(isDialogEnable = true)
            9 -> state.copy(isDialogEnable = false)
            10 -> state.copy(isLoadSuccess = true)
            11 -> state.copy(isLoadSuccess = false)
            else -> state.copy(isLoading = true, isError = false, resetSelection = true)
        }
    }

    fun invoke(state: u_2<*>): c0_2? {
        return when (this.caseId) {
            2 -> SubscriptionsScreen.slideIn(state, 2)
            else -> {
                // Taken by every caseId except 2, which from invoke means 4. It yields slideIn
                // with 5 only when b, read from a(), equals "subscriptionsFaqRoute", and null
                // otherwise.
                val isMatched = Q0_2.d(((state as A_2<*>).a() as P3.n_2).b, "subscriptionsFaqRoute")
                if (isMatched) SubscriptionsScreen.slideIn(state, 5) else null
            }
        }
    }

    fun invokeFaqSecond(state: u_2<*>): e0_2? {
        return when (this.caseId) {
            3 -> {
                // caseId 3 reads the route from c() rather than a(), and yields slideOut with 4
                // only on a match. Every other caseId, which from invoke means 5, gets slideOut
                // with 3 unconditionally.
                val isMatched = Q0_2.d(((state as A_2<*>).c() as P3.n_2).b, "subscriptionsFaqRoute")
                if (isMatched) SubscriptionsScreen.slideOut(state, 4) else null
            }

            else -> SubscriptionsScreen.slideOut(state, 3)
        }
    }

    companion object {
        @JvmField
        val returnNull = StateUpdateLambda(0)

        @JvmField
        val inclusive = StateUpdateLambda(1)

        @JvmField
        val enterTransition = StateUpdateLambda(2)

        @JvmField
        val faqExitTransition = StateUpdateLambda(3)

        @JvmField
        val faqEnterTransition = StateUpdateLambda(4)

        @JvmField
        val exitTransition = StateUpdateLambda(5)

        @JvmField
        val showError = StateUpdateLambda(6)

        @JvmField
        val disableResetSelection = StateUpdateLambda(7)

        @JvmField
        val enableDialog = StateUpdateLambda(8)

        @JvmField
        val disableDialog = StateUpdateLambda(9)

        @JvmField
        val setLoadSuccess = StateUpdateLambda(10)

        @JvmField
        val clearLoadSuccess = StateUpdateLambda(11)

        @JvmField
        val startLoading = StateUpdateLambda(12)
    }
}
