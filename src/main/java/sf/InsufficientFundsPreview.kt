/*
 * Navigation destination content that ignores its back-stack entry and shows
 * InsufficientFundsScreen.
 */
package sf

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

val InsufficientFundsPreview: @Composable (NavBackStackEntry) -> Unit = {
    InsufficientFundsScreen()
}
