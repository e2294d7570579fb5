/*
 * Holds share links and the repository for the free-ride screen.
 */
package tormevan.app.features.freeride

import gt.NavigationHelper
import ks.ShareLinks
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.data.user.User

class FreeRideViewModel(
    private val shareLinks: ShareLinks,
    private val appRepository: RiderAppRepository
) : NavigationHelper() {

    /**
     * Read fresh from appState on each access, so it is not cached.
     */
    val currentUser: User? get() = appState().user.value

}
