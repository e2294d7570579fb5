/*
 * Turns the dialog's three buttons into navigator calls: an answer sets a result flag under its
 * key and then pops the dialog route.
 */
package sf

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost
import app.navigation2.PopBackStackUpTo
import app.resources.PaymentRepository

/**
 * The insufficient-funds screen's view model: its buttons leave the answer (add balance, end ride)
 * for the screen below, as the fragment version's alert does, and close the screen; dismissing it
 * only closes it.
 */
class InsufficientFundsController(
    val savedStateHandle: SavedStateHandle,
    val navigator: NavigationHost,
    val repository: PaymentRepository,
) : ViewModel() {

    fun onPositiveButtonClick() = answer("KEY_INSUFFICIENT_FUNDS_ON_ADD_BALANCE")

    fun onSecondaryButtonClick() = answer("KEY_INSUFFICIENT_FUNDS_ON_END_RIDE")

    /**
     * Pops back to ROUTE with the flag true; this is also the final step of both answers.
     */
    fun onDialogDismissRequest() = navigator.launchEvent(PopBackStackUpTo(ROUTE, true))

    /**
     * The result is set before the pop, so it is already stored when the navigation back happens.
     */
    private fun answer(key: String) {
        navigator.setResult(true, key, null)
        onDialogDismissRequest()
    }

    companion object {
        /**
         * The placeholder segment lets this pattern match the route whatever argument it was
         * opened with.
         */
        const val ROUTE = "insufficientFundsRoute/{argumentPlaceholder}"
    }
}
