/*
 * Holds an empty placeholder composable and a navigation destination that shows
 * PaymentMethodScreen, ignoring its back-stack entry.
 */
package payment.ui

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

internal val PlaceholderContent: @Composable () -> Unit = {}

internal val PaymentMethodDestination: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    PaymentMethodScreen()
}
