/*
 * Holds the profile repository, the marketingEnabled flag the fragment writes and reads, and a
 * typed read of the current user.
 */
package tormevan.app.features.profile

import common.NavigationHelper
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.data.user.User

class ProfileViewModel(
    val repository: RiderAppRepository,
) : NavigationHelper() {

    var marketingEnabled = false
    fun getUser(): User? = appState().user.value as User?

}
