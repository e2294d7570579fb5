/*
 * Dialog bodies driven by their arguments' state.
 */
package app.navigation.typecast

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import app.details.DetailsContent
import app.permission.LoadingState

/**
 * The loading and details dialogs of the Compose version's dialog routes. Written from their caller
 * (app.ui.dialog2.ComposableRenderer): the first commit lacks them.
 */

/** A spinner while [state]'s request runs. */
@Composable
fun LoadingScreen(state: LoadingState) {
    // Collecting as state recomposes whenever isLoading changes; the spinner appears only while it
    // is true, and nothing is drawn otherwise.
    if (state.isLoading.collectAsState().value) CircularProgressIndicator()
}

/** The details dialog of [content]; its view model holds nothing to show. */
@Composable
fun DetailsScreen(content: DetailsContent) {
}
