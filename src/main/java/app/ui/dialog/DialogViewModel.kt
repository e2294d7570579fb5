/*
 * Keeps the cancel dialog's shared state and its dismissal: the loading flag that the cancel steps
 * clear, and a dismiss action that navigates up through the navigation host.
 */
package app.ui.dialog

import androidx.lifecycle.ViewModel
import app.flow5.BookingDialogs
import app.navigation2.NavigateUpDestination
import app.navigation2.NavigationHost
import app.rental.api.CarListApi
import app.resources.PaymentRepository
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The rental booking's cancel dialog: the positive button cancels the booking through
 * [bookingApi] ([DialogCallbacks]), [loading] shows that it runs, dismissing closes the dialog.
 */
class DialogViewModel(
    val repository: PaymentRepository,
    val navigator: NavigationHost,
    val bookingApi: CarListApi,
    val requestState: BookingDialogs,
) : ViewModel() {
    /**
     * Starts false; LoadDialog and ShowDialog both set it back to false when the request ends.
     */
    val loading = MutableStateFlow(false)

    /**
     * Called both when the user dismisses and after a successful cancel; each call navigates up
     * once.
     */
    fun onDismissRequest() {
        navigator.navigate(NavigateUpDestination.INSTANCE)
    }
}
