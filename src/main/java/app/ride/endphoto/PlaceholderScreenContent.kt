/*
 * Navigation destination content that draws the settings screen and ignores the back-stack entry
 * it receives.
 */
package app.ride.endphoto

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.support2.drawSettingsScreen

val PlaceholderScreenContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    drawSettingsScreen()
}
