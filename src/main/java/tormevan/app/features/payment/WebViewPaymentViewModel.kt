/*
 * Reads the payment link and title from the saved state. Construction throws if either is absent,
 * so neither value is ever null.
 */
package tormevan.app.features.payment

import androidx.lifecycle.SavedStateHandle
import common.NavigationHelper
import tormevan.app.data.app.RiderAppRepository

class WebViewPaymentViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: RiderAppRepository
) : NavigationHelper() {

    val link: String = savedStateHandle["link"] ?: throw Throwable("link not set")
    val title: String = savedStateHandle["title"] ?: throw Throwable("title not set")
}
