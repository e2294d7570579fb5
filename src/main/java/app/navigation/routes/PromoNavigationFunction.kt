/*
 * Settings menu action chosen by actionId: kinds 0, 2 and 3 call onDone and then open the share
 * promo code, loyalty or profile route; kind 1 hands a new instance of kind 4 to
 * navigator.analytics.execute; any other kind calls onDone and opens subscriptions.
 */
package app.navigation.routes

import app.profile.SettingsMapper
import app.navigation2.NavigateToDestination
import R2.Check
import app.invite.ModeSwitchFunction
import Yd.E_2
import kotlin.jvm.internal.Lambda
import tormevan.app.ui.screens.subscriptions.SubscriptionArgs
import loyalty.ModeLambda

class PromoNavigationFunction(
    val onDone: () -> Unit,
    val navigator: SettingsViewModel,
    val actionId: Int,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Same as the primary constructor with the first two arguments swapped.
     */
    constructor(navigator: SettingsViewModel, onDone: () -> Unit, actionId: Int) :
        this(onDone, navigator, actionId)

    override fun invoke() {
        when (actionId) {
            0 -> {
                onDone()
                navigator.navigator.launchEvent(
                    NavigateToDestination("sharePromoCodeRoute", Check.navOptions(ModeSwitchFunction.sharePromoCodeOptions), null),
                )
            }
            1 -> {
                // No navigation happens here; onDone and the subscription screen are reached only
                // if analytics.execute invokes the kind 4 copy.
                navigator.analytics.execute(
                    null,
                    PromoNavigationFunction(onDone, navigator, 4),
                )
            }
            2 -> {
                onDone()
                navigator.navigator.launchEvent(
                    NavigateToDestination("loyaltyRoute", Check.navOptions(ModeLambda.loyaltyOptions), null),
                )
            }
            3 -> {
                onDone()
                navigator.navigator.launchEvent(
                    NavigateToDestination("profileRoute", Check.navOptions(SettingsMapper.profileOptions), null),
                )
            }
            else -> {
                onDone()
                navigator.navigator.launchEvent(E_2.x2(SubscriptionArgs()))
            }
        }
    }
}
