/*
 * Turns a one-argument UI callback into an action on a stored view model, with the kind number
 * choosing the action and the cast applied to the receiver. Kind 1 takes a Subscription and hands
 * it to a state reducer. Every other kind treats the argument as a number and sends it to
 * onIndexClick. There, kind 0 handles a tap on a loyalty level, kind 2 selects a subscription
 * area, and any other kind opens the cancel-subscription route with the index encoded as JSON. All
 * work is either posted to view-model state, sent to navigation, or launched in the view model's
 * scope without waiting.
 */
package unnamed

import androidx.lifecycle.ViewModel
import app.flow5.BookingDialogs
import app.cache.CodeInputDispatcher
import common.SharedScreens
import java.net.URLEncoder
import jsonmapping.JsonAdapterFactory
import jsonsetup.JsonBuilder
import kotlinx.coroutines.launch
import loyalty.JoinLevelFailure
import loyalty.JoinLevelRequest
import loyalty.JoinLevelSuccess
import loyalty.LoyaltyState
import loyalty.LoyaltyViewModel
import loyalty.OpenLevelLink
import loyalty.Success
import app.navigation2.NavigateToDestination
import app.ride.state.DispatchLambda
import tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionArgs
import tormevan.core.data.DialogIcon.EmojiDialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.subscription.Subscription
import routing.NavOptions
import screens.ScreenFunctions
import subscriptions.SelectAreaTask
import subscriptions.SubscriptionReducers
import app.renlalor.layout.SubscriptionViewModel

/** Single-argument click callbacks bound to a view model method. */
class IndexClickFunction(val kind: Int, private val receiver: ViewModel) : (Any?) -> Unit {
    /**
     * Any kind other than 1 requires a Number argument, or the cast throws. toInt drops fractions
     * and high bits, so 3.9 becomes 3.
     */
    override fun invoke(p1: Any?) {
        when (kind) {
            1 -> {
                val subscription = p1 as Subscription
                (receiver as SubscriptionViewModel).updateState(null, DispatchLambda(17, subscription))
            }
            else -> onIndexClick((p1 as Number).toInt())
        }
    }

    fun onIndexClick(p1: Int) {
        when (kind) {
            0 -> {
                val vm = receiver as LoyaltyViewModel
                // The click is silently ignored unless the current state is Success with no
                // pendingRequest, so taps during an ongoing join do nothing.
                val value = vm.uiState.flow.value as LoyaltyState
                if (value is Success) {
                    if (value.pendingRequest == null) {
                        val strings = vm.strings.current().value
                        val active = value.activeLevel
                        if (active != null) {
                            // Tapping the level that is already active posts a click event and, if
                            // the level has a link, opens it in the background.
                            if (active.id == p1) {
                                vm.activeLevelClicks.post(Unit)
                                val link = active.link
                                if (link != null) {
                                    ScreenFunctions.scopeOf(vm).launch(block = OpenLevelLink(vm, link, null))
                                }
                            } else {
                                // Tapping a different level while one is active never joins it.
                                // The dialog shown depends only on whether the active level holds
                                // a reward.
                                val reward = active.activeReward
                                val nav = vm.navigationHost
                                if (reward != null) {
                                    nav.navigate(
                                        SharedScreens.dialogDestination(
                                            DialogArgs(
                                                messageText = strings.translate("loyalty.cant.join.while.active.reward"),
                                                iconOverride = EmojiDialogIcon(emoji = "😔"),
                                            )
                                        )
                                    )
                                } else {
                                    nav.navigate(
                                        SharedScreens.dialogDestination(
                                            DialogArgs(
                                                messageText = strings.translate("loyalty.cant.join.while.ongoing"),
                                                iconOverride = EmojiDialogIcon(emoji = "😔"),
                                            )
                                        )
                                    )
                                }
                            }
                        } else {
                            // No active level yet: join the clicked one
                            val scope = ScreenFunctions.scopeOf(vm)
                            // The clicked index goes to both the request and the success handler.
                            // Failure and the onFinish dispatcher get only the view model.
                            BookingDialogs.runRequest(
                                vm.dialogController,
                                scope,
                                JoinLevelRequest(vm, p1, null),
                                JoinLevelSuccess(vm, p1, null),
                                JoinLevelFailure(vm, null),
                                onFinish = CodeInputDispatcher(14, vm),
                            )
                        }
                    }
                }
            }
            // Order here: record the selection, apply the AREA_CLICKED reducer, start
            // SelectAreaTask, then close the sheet. launch returns at once, so the sheet closes
            // before the task finishes.
            2 -> {
                val vm = receiver as SubscriptionViewModel
                vm.areaSelection.select(p1)
                vm.updateState(null, SubscriptionReducers.AREA_CLICKED)
                ScreenFunctions.scopeOf(vm).launch(block = SelectAreaTask(vm, p1, null))
                vm.areaSheet.close()
            }
            else -> {
                val nav = (receiver as SubscriptionViewModel).navigationHost
                val typed = CancelSubscriptionArgs(p1)
                val builder = JsonBuilder(2)
                // Percent signs are escaped before plus signs, so the %2B added for "+" is not
                // turned into %252B by the first replace. URLEncoder then encodes the whole string
                // once more: a "+" in the JSON becomes %2B and then %252B.
                val encoded = URLEncoder.encode(
                    JsonAdapterFactory(builder).adapter(CancelSubscriptionArgs::class.java).toJson(typed).replace("%", "%25").replace("+", "%2B"),
                    "utf-8",
                )
                // The !! throws NullPointerException when navigationHost is null. The encoded JSON
                // replaces the literal placeholder in the route pattern.
                nav!!.navigate(
                    NavigateToDestination(
                        "cancelSubscriptionRoute/{argumentPlaceholder}".replace("{argumentPlaceholder}", encoded),
                        NavOptions(true, false, -1, false, false, -1, -1, -1, -1),
                        null,
                    )
                )
            }
        }
    }
}
