/*
 * Holds the screen's repository and app-open observer. It parses the navigation arguments once,
 * from the saved state handle turned into a Bundle, into the ContactSupportArgs that the fragment
 * reads.
 */
package tormevan.app.features.contactsupport

import androidx.lifecycle.SavedStateHandle
import common.ContactSupportArgs
import gt.NavigationHelper
import tormevan.app.RiderAppOpenAppObserver
import tormevan.app.data.app.RiderAppRepository

class ContactSupportViewModel(
    savedStateHandle: SavedStateHandle,
    val appOpenObserver: RiderAppOpenAppObserver,
    val repository: RiderAppRepository
) : NavigationHelper() {
    val uiState: ContactSupportArgs = ContactSupportArgs.from(
        NavigationHelper.toBundle(savedStateHandle)
    )
}
