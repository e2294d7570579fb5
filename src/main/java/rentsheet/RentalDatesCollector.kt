/*
 * Makes sure both dates hold values first, then turns each pair of date strings into the sheet's
 * display text, writing that text into the state on every change.
 */
package rentsheet

import java.time.LocalDateTime
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.combine
import localization.LocalizedStrings
import translation.Translator
import tormevan.app.features.rent.map.bottomsheet.RentMapBottomSheetViewModel

/**
 * Sets the rental's dates when none are chosen yet (or the pick-up has passed), then shows the
 * chosen pick-up and return in the sheet as they change ("5 May | 09:30").
 */
class RentalDatesCollector(private val model: RentMapBottomSheetViewModel, private val onDone: (() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // This runs before collecting, so the first emission already carries any default dates.
        model.updatePickupAndReturnDateIfNecessary()
        val translator = Translator { LocalizedStrings[it] }
        val dates = model.rentalDates
        // Both flows feed one pair, so a change to either date redraws both texts. A null date
        // shows an empty string. LocalDateTime.parse needs an ISO local date-time such as
        // 2024-05-05T09:30:00 and throws DateTimeParseException otherwise. The state is read again
        // on each emission so that the copy keeps fields that other collectors have written in the
        // meantime.
        combine(dates.pickupDate, dates.returnDate) { pickup, back -> pickup to back }.collect { (pickup, back) ->
            val state = model.getState()
            state.value = state.value.copy(
                pickupDate = pickup?.let { RentMapBottomSheetViewModel.formatDateTime(model, LocalDateTime.parse(it), translator) } ?: "",
                returnDate = back?.let { RentMapBottomSheetViewModel.formatDateTime(model, LocalDateTime.parse(it), translator) } ?: "",
            )
        }
        onDone?.invoke()
    }
}
