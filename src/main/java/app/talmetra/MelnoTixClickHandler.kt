/*
 * Zero-argument callback bound to a TutorialState. Its kind picks the action: back, sharing a
 * promo code through navigation, feedback submission, or damage-report navigation. For each kind,
 * descriptorFor gives the name and JVM signature handed to i_2.
 */
package app.talmetra

import Yd.E_2
import app.flow5.BookingDialogs
import damage.DamageReportNavOptions
import kotlin.jvm.internal.i_2
import app.navigation2.NavigateToDestination as NavigationEvent
import app.invite.ModeSwitchFunction
import tormevan.app.ui.screens.melnotix.MelnoTixArgs

class MelnoTixClickHandler(
    @JvmField val kind: Int,
    receiver: TutorialState
) : i_2(0, receiver, TutorialState::class.java, descriptorFor(kind).first, descriptorFor(kind).second, 0),
    Function0<Any?> {
    override fun invoke(): Unit {
        val receiver = receiver as TutorialState
        // Kind 3 and any unlisted value take the else branch, which is the damage-report
        // navigation.
        when (kind) {
            0 -> receiver.onBackButtonClick()
            1 -> {
                val navigationHost = receiver.navigationHost
                navigationHost.launchEvent(
                    NavigationEvent("sharePromoCodeRoute", R2.a_2.d0(ModeSwitchFunction.MODE_FLAG), null)
                )
            }

            2 -> {
                // ROUTE_INVOKER_FIVE maps the state through withLoading(state, true), so loading
                // is on before the request is launched.
                receiver.updateState(null, NavRouteCallbacks.ROUTE_INVOKER_FIVE)
                val scope = E_2.Z1(receiver)
                val call = SubmitFeedbackCall(receiver, null)
                val success = SubmitFeedbackSuccess(receiver, null)
                val failure = SubmitFeedbackError(receiver, null)
                // The receiver's submitRequest is launched in the scope from E_2.Z1, using the
                // call, success and failure lambdas built above.
                BookingDialogs.launchRequest(receiver.submitRequest, scope, null, call, success, failure, null, 34)
            }

            else -> {
                val navigationHost = receiver.navigationHost
                // The ride id from the screen args is carried into MelnoTixArgs for the navigation
                // event.
                val damageArgs = MelnoTixArgs(receiver.screenArgs.rideId)
                val feedbackType = R2.a_2.d0(DamageReportNavOptions.NAV_OPTIONS)
                navigationHost.launchEvent(E_2.v2(damageArgs, feedbackType))
            }
        }
    }

    companion object {
        /**
         * Kind 0 and any unknown kind fall back to the back-button descriptor.
         */
        private fun descriptorFor(kind: Int): Pair<String, String> {
            return when (kind) {
                1 -> "onInviteFriendsClick" to "onInviteFriendsClick()V"
                2 -> "onSubmitButtonClick" to "onSubmitButtonClick()V"
                3 -> "onReportButtonClick" to "onReportButtonClick()V"
                else -> "onBackButtonClick" to "onBackButtonClick()V"
            }
        }
    }
}
