/*
 * Builds the dialog's state from its saved-state argument once, in init, and exposes the
 * navigator, repository and request-state holder for the cancel steps to call.
 */
package app.selmetra

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.flow5.BookingDialogs
import app.json.JsonAdapterFactory
import app.navigation2.NavigationHost
import app.serial.JsonBuilder
import app.taxi.repository.TaxiRepository
import java.net.URLDecoder
import kotlinx.coroutines.flow.MutableStateFlow
import tormevan.app.ui.screens.taxicancelbooking.CancelSelmeTraArgs

/**
 * View model of the Compose version's cancel-scheduled-ride dialog (cancelSelmeTraRoute): the
 * scheduled ride it cancels ([scheduleRef], the route's argument), the cancel request's state and
 * where the dialog goes. Written from its callers (CancelBookingAction, cancelBookingCoroutine and
 * their steps): the first commit lacks it.
 */
class SelmeTraViewModel(
    savedStateHandle: SavedStateHandle,
    val navigator: NavigationHost,
    val repository: TaxiRepository,
    val requestState: BookingDialogs,
) : ViewModel() {
    /**
     * Assigned once in init; CancelBookingSuccessCoroutine sends it back to the map.
     */
    val scheduleRef: CancelSelmeTraArgs

    /**
     * Runs before showDialog is initialized, since initializers run in declaration order, so this
     * block must not read showDialog.
     */
    init {
        val encoded = savedStateHandle.get<String>("argumentPlaceholder") ?: throw Throwable("argumentPlaceholder not set")
        // URLDecoder restores %-escapes and turns "+" into a space; a JSON null result fails at !!
        // with NullPointerException.
        scheduleRef = JsonAdapterFactory(JsonBuilder(2)).adapter(CancelSelmeTraArgs::class.java)
            .fromJson(URLDecoder.decode(encoded, "utf-8"))!!
    }

    /** The dialog flag that the Compose version's merged steps, its cancel request's end step, (app.cache.CodeInputDispatcher) clear. */
    val showDialog = MutableStateFlow(false)
}
