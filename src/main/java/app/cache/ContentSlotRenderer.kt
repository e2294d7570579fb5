package app.cache

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import tormevan.app.ui.screens.codeinput.CodeInputScreen

/** Destination content that shows the code input screen. */
val ContentSlotRenderer: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    CodeInputScreen()
}
