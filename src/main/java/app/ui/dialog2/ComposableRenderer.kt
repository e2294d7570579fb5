/*
 * Picks a screen composable by kind and casts the stored ViewModel to the type that screen takes.
 * Kind 0 gives the general error screen, 1 the loading screen, 2 the details screen and anything
 * else the error dialog, and a kind that does not match its target throws ClassCastException.
 */
package app.ui.dialog2

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import app.details.DetailsContent
import app.navigation.typecast.DetailsScreen
import app.navigation.typecast.LoadingScreen
import app.nointernet.DetailsFooter
import app.permission.LoadingState
import app.support2.ErrorDialogScreen
import app.support2.GeneralErrorScreen

internal class ComposableRenderer(private val target: ViewModel, private val kind: Int) {
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> GeneralErrorScreen(target as GeneralErrorViewModel)
            1 -> LoadingScreen(target as LoadingState)
            2 -> DetailsScreen(target as DetailsContent)
            else -> ErrorDialogScreen(target as DetailsFooter)
        }
    }
}
