/*
 * Finds the subscription screen two levels down: the activity's primary nav host first, then that
 * host's primary child. With an active subscription it offers to cancel the selected plan;
 * otherwise it purchases that plan. It returns quietly if either fragment or a selected plan is
 * missing.
 */
package subscriptionscreen

import androidx.fragment.app.FragmentActivity
import tormevan.app.features.subscription.purchase

/**
 * The subscription screen's button: on the screen the activity shows, buys the picked plan, or
 * (when the list is the rider's own plan) asks whether to cancel it.
 */
class SubscriptionHandler {
    fun start(activity: FragmentActivity) {
        val host = activity.supportFragmentManager.primaryNavigationFragment ?: return
        val screen = host.childFragmentManager.primaryNavigationFragment as? BaseSubscriptionFragment ?: return
        val plan = screen.viewModel.selectedPlan.value ?: return
        if (screen.viewModel.hasActiveSubscription.value) screen.openCancelSubscription(plan.id) else screen.viewModel.purchase(plan)
    }
}
