/*
 * Extension functions that give SubscriptionViewModel its screen logic. Texts depend on
 * isActiveSubscriptionFlow, a plan pick survives reloads, and a successful purchase reloads both
 * the content and the user. handleEffect passes the pick to selectPlan, and purchase ends in
 * reload, which starts the content load again.
 */
package tormevan.app.features.subscription

import androidx.navigation.ActionOnlyNavDirections
import app.maxmotion.gourban.app.R
import gt.NavigationHelper
import localization.LocalizedStrings
import tormevan.app.data.subscription.Subscription
import tormevan.app.data.subscription.Subscriptions

/** PurchaseResult.status: the plan was bought; the balance is short by the required amount; a card is needed. */
const val PURCHASED = 0
const val TOP_UP_REQUIRED = 1
const val CARD_REQUIRED = 2

/** The plans the screen lists: those on sale, or the rider's own plan. */
val Subscriptions.plans: List<Subscription> get() = subscriptions

/** Above the list: what the plans offer, the rider's daily limits and when they reset, or that there are none. */
fun Subscriptions.subtitleText(): String = when {
    // For the rider's own plan this gives "<usage title> (<reset label> <reset date>)". A null
    // resetDate leaves the date empty.
    isActiveSubscriptionFlow ->
        "${LocalizedStrings.translate("subscription.usage.title")} (${LocalizedStrings.translate("subscription.usage.reset")} ${resetDate.orEmpty()})"
    // Checked only outside the rider's own plan flow.
    subscriptions.isEmpty() -> LocalizedStrings.translate("subscription.placeholder.title")
    else -> LocalizedStrings.translate("subscription.subtitle")
}

/** The button under the list: buying the picked plan, or (with a plan of the rider's own) cancelling it. */
fun Subscriptions.changePlanText(): String =
    LocalizedStrings.translate(if (isActiveSubscriptionFlow) "subscription.cancel.button" else "subscription.purchase.button")

/** Takes in loaded content: the picked plan stays picked while it is listed, else the first one is. */
fun SubscriptionViewModel.handleEffect(effect: Subscriptions) {
    hasActiveSubscription.value = effect.isActiveSubscriptionFlow
    // Matches by id. If plan 3 is picked, new plans [1, 3] keep 3, [1, 2] pick 1, and an empty
    // list picks null.
    selectPlan(effect.plans.firstOrNull { it.id == selectedPlan.value?.id } ?: effect.plans.firstOrNull())
}

fun SubscriptionViewModel.selectPlan(plan: Subscription?) {
    selectedPlan.value = plan
    // days follows the plan and is null when no plan is picked.
    days.value = plan?.validDays
}

fun SubscriptionViewModel.onFaqClick() {
    navigate(ActionOnlyNavDirections(R.id.action_subscriptionFragment_to_subscriptionFaqFragment))
}

/** Loads the content again (after a purchase or a cancellation). */
fun SubscriptionViewModel.reload() {
    // Cleared first so the next call fetches again instead of treating the content as loaded.
    loaded = false
    getContentIfNotLoaded()
}

/**
 * Buys [plan] with the wallet's balance; the answer goes to [SubscriptionViewModel.status] for the
 * screen to show. A bought plan is loaded in place of the plans on sale, and the rider's balance
 * is read again.
 */
fun SubscriptionViewModel.purchase(plan: Subscription) {
    sendDataAndShowFullscreenLoadingIndicator(
        { repository.execute { repository.api.purchase(plan.id) } },
        { result ->
            status.value = result
            // status takes every answer. Only PURCHASED reloads the plans and the user;
            // TOP_UP_REQUIRED and CARD_REQUIRED are left for the screen to read from status.
            if (result.status == PURCHASED) {
                reload()
                loadUser()
            }
        },
        { NavigationHelper.ErrorAction.FALSE },
        {}
    )
}
