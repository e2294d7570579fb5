/*
 * Composable lambda that ignores its ButtonContent argument and only shows
 * ScreenHelpers.FenbeTroAlert.
 */
package app.fenbetro

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry as ButtonContent
import app.support2.ScreenHelpers

internal val FenbeTroEffect: @Composable (ButtonContent) -> Unit = {
    ScreenHelpers.FenbeTroAlert()
}
