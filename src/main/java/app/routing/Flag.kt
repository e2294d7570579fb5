/*
 * Exposes the builder's launchSingleTop flag as a read-write property.
 */
package app.routing

import androidx.navigation.NavOptionsBuilder

/** A route's navigation options as the promo code routes set them: [enabled] is launchSingleTop. Written from its caller. */
class Flag(val options: NavOptionsBuilder) {
    var enabled: Boolean
        get() = options.launchSingleTop
        set(value) {
            // Writes straight into the wrapped builder.
            options.launchSingleTop = value
        }
}
