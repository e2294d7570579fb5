// Stand-in for the Compose version's merged subscriptions screen facade under the minifier's package Yd: the route's slide
// transitions and one plan's row (its title and price, pressed to choose it).
package Yd

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import app.navigation.typecast.withMode
import app.navigation.typecast.withModeAlt
import tormevan.app.data.subscription.Subscription

object SubscriptionsScreen {
    /** Slides into the container towards the direction of that index (Left 0 … End 5). */
    @JvmStatic fun slideIn(scope: AnimatedContentTransitionScope<*>, direction: Int): EnterTransition = withMode(scope, direction)

    /** Slides out of the container towards the direction of that index. */
    @JvmStatic fun slideOut(scope: AnimatedContentTransitionScope<*>, direction: Int): ExitTransition = withModeAlt(scope, direction)

    /** One plan's row: its title and price, pressed to choose it ([onClick]); [selected] marks the chosen one. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun SubscriptionItem(subscription: Subscription, selected: Boolean, onClick: () -> Any?, title: String,
                                    style: Dg.SubscriptionItemStyle, composer: Composer?, changed: Int) {
        TextButton(onClick = { onClick() }) { Text(subscription.title + " " + subscription.price) }
    }
}
