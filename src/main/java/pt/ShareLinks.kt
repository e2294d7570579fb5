/*
 * Launches a safeApiCall in scope that fetches the user through userManager and passes the result
 * to callback. The third lambda, for the failure branch, returns false.
 */
package pt

import gt.NavigationHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import tormevan.app.data.user.User

/**
 * Reads the rider afresh from the server (their invite code and share link) in [scope] and hands
 * the rider to [callback]; a failed read leaves the screen as it is.
 */
fun NavigationHelper.loadShareLinks(scope: CoroutineScope, callback: (User) -> Unit) {
    scope.launch { safeApiCall({ userManager().fetchUser() }, { callback(it) }, { false }) }
}
