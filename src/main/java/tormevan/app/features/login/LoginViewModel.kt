/*
 * Holds the login screen's country and phone number, both read from SavedStateHandle when the
 * model is built.
 */
package tormevan.app.features.login

import androidx.lifecycle.SavedStateHandle
import app.billing.BillingRepository
import gt.NavigationHelper
import tormevan.app.data.Country

class LoginViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: BillingRepository,
) : NavigationHelper() {

    /**
     * A missing key throws during construction.
     */
    var country: Country =
        savedStateHandle["country"] ?: throw Throwable("country not set")

    var phoneNumber: String =
        savedStateHandle["phoneNumber"] ?: throw Throwable("phoneNumber not set")
}
