/*
 * Extension members of the navigation drawer view model. The fleets stream is derived from the
 * current user, and the sidebar icon is a fixed resource. The open-app settings refresh is
 * bracketed by the loading flag.
 */
package tormevan.app.features.navigationdrawer

import app.maxmotion.gourban.app.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import tormevan.app.data.user.Fleet

/** The signed-in rider's fleets (none until the rider has been read from the server). */
val NavigationDrawerViewModel.fleets: Flow<List<Fleet>>
    get() = userManager().currentUser.map { it?.fleets.orEmpty() }

/** The icon the sidebar shows in place of the app's name. */
val NavigationDrawerViewModel.defaultIconRes: Int
    get() = R.drawable.ic_splash_logo

/** Reads the open-app settings again; [NavigationDrawerViewModel.isLoading] is set meanwhile. */
suspend fun NavigationDrawerViewModel.loadOpenApp() {
    isLoading.value = true
    try {
        openAppObserver.refresh()
    } finally {
        // Cleared in finally, so a failed refresh never leaves the drawer stuck in loading.
        isLoading.value = false
    }
}
