/*
 * Wraps a back-stack entry to expose its destination's route.
 */
package app.routing

import androidx.navigation.NavBackStackEntry

/** A destination's back-stack entry as the promo code routes read it (their transitions compare its route). Written from its callers. */
class Args(val entry: NavBackStackEntry) {
    /**
     * Null when the destination has no route set.
     */
    val route: String? get() = entry.destination.route
}
