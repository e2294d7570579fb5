/*
 * Turns a zero-argument UI callback into an action on a stored view model, with the kind number
 * choosing the action. Kind 0 uses a LoyaltyViewModel; every other kind casts the receiver to
 * SubscriptionViewModel. Most kinds either apply one SubscriptionReducers value through
 * updateState or send a single navigation command. Kind 5 instead decides between buying at once
 * and asking for confirmation first.
 */
package unnamed

import androidx.lifecycle.ViewModel
import common.SharedScreens
import faq.FaqDestination
import loyalty.LoyaltyViewModel
import app.navigation2.PopBackStackUpTo
import tormevan.core.data.DialogIcon.ResDialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.subscription.SubscriptionsResponse
import subscriptions.SubscriptionReducers
import app.renlalor.layout.SubscriptionViewModel
import subscriptions.SubscriptionsUiState

/** Zero-argument click callbacks bound to a view model method. */
class ScreenClickFunction(val kind: Int, private val receiver: ViewModel) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> (receiver as LoyaltyViewModel).navigationHost.navigate(
                PopBackStackUpTo("loyaltyRoute", true)
            )
            1 -> (receiver as SubscriptionViewModel).updateState(null, SubscriptionReducers.VALID_IN_DIALOG_DISMISSED)
            2 -> (receiver as SubscriptionViewModel).updateState(null, SubscriptionReducers.VALID_FOR_DIALOG_DISMISSED)
            // The route pattern is passed with its placeholder unsubstituted. The !! throws
            // NullPointerException if no navigationHost is set.
            3 -> (receiver as SubscriptionViewModel).navigationHost!!.navigate(
                PopBackStackUpTo("subscriptionsRoute/{argumentPlaceholder}", true)
            )
            4 -> (receiver as SubscriptionViewModel).navigationHost!!.navigate(FaqDestination)
            5 -> {
                val vm = receiver as SubscriptionViewModel
                // Nothing happens until a SubscriptionsResponse has been loaded; a null value
                // returns early.
                val subs = vm.subscriptionsResponse.flow.value as SubscriptionsResponse? ?: return
                val paywall = (vm.screenState.store.flow.value as SubscriptionsUiState).selectedSubscription
                val maxFree = subs.minimumAmount
                // With minimumAmount 10, a selected amount of 12 purchases at once. An amount of
                // 8, or a null minimumAmount, shows the confirmation dialog instead, whose confirm
                // button runs confirmPurchaseAction.
                if (maxFree != null && paywall.amount >= maxFree) {
                    vm.purchase(paywall.id)
                } else {
                    // Ask for confirmation before purchasing
                    vm.navigationHost!!.navigate(
                        SharedScreens.dialogDestination(
                            DialogArgs(
                                messageKey = "subscription.confirmation.message",
                                iconOverride = ResDialogIcon(res = 2131232047),
                                titleKey = "subscription.confirmation.title",
                                confirmTextKey = "confirmation.button",
                                onConfirmation = vm.confirmPurchaseAction,
                                cancelTextKey = "close.button",
                            )
                        )
                    )
                }
            }
            6 -> (receiver as SubscriptionViewModel).updateState(null, SubscriptionReducers.VALID_IN_CLICKED)
            7 -> (receiver as SubscriptionViewModel).updateState(null, SubscriptionReducers.VALID_FOR_CLICKED)
            else -> (receiver as SubscriptionViewModel).updateState(null, SubscriptionReducers.PURCHASE_SUCCESS_DIALOG_DISMISSED)
        }
    }
}
