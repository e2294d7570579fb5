/*
 * Fills the sheet's six texts from LocalizedStrings in one write, then calls onDone.
 */
package rentsheet

import kotlinx.coroutines.CoroutineScope
import localization.LocalizedStrings
import tormevan.app.features.rent.map.bottomsheet.RentMapBottomSheetViewModel

/** Puts the rental sheet's texts (the `rent.sheet.*` translations) into its state. */
class LocalizationCollector(private val model: RentMapBottomSheetViewModel, private val onDone: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val state = model.getState()
        // copy keeps every other field of the state. The strings are read once per call, so a
        // later language change shows only after this runs again.
        state.value = state.value.copy(
            localization = RentMapBottomSheetViewModel.Localization(
                title = LocalizedStrings["rent.sheet.title"],
                pickupLocation = LocalizedStrings["rent.sheet.pickup.location"],
                returnLocation = LocalizedStrings["rent.sheet.return.location"],
                pickupDate = LocalizedStrings["rent.sheet.pickup.date"],
                returnDate = LocalizedStrings["rent.sheet.return.date"],
                showAvailableCars = LocalizedStrings["rent.sheet.show.available.cars"],
            )
        )
        onDone?.invoke()
    }
}
