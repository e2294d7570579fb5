/*
 * Each non-null rider settings value replaces the dialog state's title and positive button with
 * fresh lookups and keeps its other fields. collect suspends for as long as the settings flow
 * runs, so this call holds its calling coroutine.
 */
package tormevan.app.ui.dialogs.errormessage

import kotlinx.coroutines.flow.filterNotNull
import localization.LocalizedStrings
import tormevan.app.data.app.RiderAppRepository

/** Fills the dialog's texts from the app's translations, again each time the rider's settings load. */
internal suspend fun ErrorMessageViewModel.collectErrorState(repository: RiderAppRepository) {
    repository.riderSettings.filterNotNull().collect {
        @Suppress("UNCHECKED_CAST")
        val holder = stateHolder() as ow.StateHolder<ErrorMessageViewModel.ErrorMessageDialogViewState>
        holder.value = holder.value.copy(
            title = LocalizedStrings["general.error.message"],
            positiveButton = LocalizedStrings["alert.ok"],
        )
    }
}
