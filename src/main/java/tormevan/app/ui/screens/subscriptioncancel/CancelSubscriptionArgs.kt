/*
 * Carries one required Int, subscriptionId, which has no default.
 */
package tormevan.app.ui.screens.subscriptioncancel

import ka.n_2

@n_2(generateAdapter = true)
data class CancelSubscriptionArgs(
    val subscriptionId: Int,
)
