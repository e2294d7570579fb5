/*
 * Animated navigation destination content that ignores its back-stack entry and shows
 * WalletScreen.
 */
package sg

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry

val WalletPreview: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    WalletScreen()
}
