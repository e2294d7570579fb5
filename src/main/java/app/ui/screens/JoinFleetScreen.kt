/*
 * Shows the join-fleet sheet: a title, the access-code field bound to the view model's field
 * state, its error, and join and cancel buttons. It collects the view model's field and loading
 * flows, so each new value recomposes the sheet, and hands edits and presses to handler objects
 * built around the view model.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.hilt.navigation.compose.hiltViewModel
import garravex.AccessCodeChangeHandler
import garravex.DismissRequestAdapter
import garravex.JoinFleetViewModel
import localization.LocalizedStrings

/**
 * The Compose version's join-fleet sheet (written from its caller, SheetStateLambda): the access
 * code field with its error, join and cancel, with this version's join-fleet texts ([viewModel]
 * null: the sheet's own).
 */
@Composable
fun JoinFleetScreen(viewModel: JoinFleetViewModel?, composer: Composer, changed: Int, mask: Int) {
    // With no view model given, Hilt supplies one scoped to the current ViewModelStoreOwner.
    val vm = viewModel ?: hiltViewModel<JoinFleetViewModel>()
    val field = vm.uiState.collectAsState().value
    val loading = vm.isLoading.collectAsState().value
    Column {
        Text(LocalizedStrings.get("fleet.join.with.code"))
        TextField(field.text, AccessCodeChangeHandler(vm), isError = field.hasError, label = { Text(LocalizedStrings.get("fleet.join.code.placeholder")) })
        // The error line shows only when the error is neither null nor empty.
        field.error?.let { if (it.isNotEmpty()) Text(it) }
        // Join is disabled while loading, which blocks repeated submissions; the two adapters
        // differ only in their first argument, 1 here and 0 for cancel.
        Button(DismissRequestAdapter(1, vm), enabled = !loading) { Text(LocalizedStrings.get("fleet.join")) }
        // Cancel has no loading check, so it stays pressable during a request.
        Button(DismissRequestAdapter(0, vm)) { Text(LocalizedStrings.get("prompt_cancel")) }
    }
}
