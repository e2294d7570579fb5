/*
 * Supplies a composable slot that ignores its back stack entry and draws the verification alert.
 */
package app.state

import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry as ButtonContent
import app.support2.drawVerificationAlert

internal val ContentSlotLambda: @Composable (ButtonContent) -> Unit = { _ ->
    drawVerificationAlert()
}
