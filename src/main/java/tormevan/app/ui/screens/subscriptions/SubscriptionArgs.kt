/*
 * Carries an optional subAccountId that defaults to null when absent.
 */
package tormevan.app.ui.screens.subscriptions

import ka.n_2

@n_2(generateAdapter = true)
data class SubscriptionArgs(
    val subAccountId: Int? = null,
)
