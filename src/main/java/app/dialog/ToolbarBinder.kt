/*
 * Composable lambda that shows ReserveCancelAlert and ignores its back-stack entry argument.
 */
package app.dialog

import androidx.compose.runtime.Composable
import app.support2.ReserveCancelAlert
import androidx.navigation.NavBackStackEntry as ButtonContent

internal val ToolbarBinder: @Composable (ButtonContent) -> Unit = {
    ReserveCancelAlert()
}
