/*
 * Reads the Stripe key from the live settings flow.
 */
package setup

import kotlinx.coroutines.flow.StateFlow
import tormevan.app.data.app.RiderSettings

/** What the Stripe SDK is set up with: the publishable key of the rider settings (app/settings). */
class StripeConfig(private val settings: StateFlow<RiderSettings?>) {
    /**
     * Read on each access; before settings load, or with no key set, it is "".
     */
    val publishableKey: String get() = settings.value?.stripePublicKey.orEmpty()
}
