/*
 * Composable destination content that ignores its back-stack entry and only renders
 * RideHistoryScreen.
 */
package app.ridehistory.routes

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import app.support2.RideHistoryScreen

internal val RideHistoryEffect: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    RideHistoryScreen()
}
