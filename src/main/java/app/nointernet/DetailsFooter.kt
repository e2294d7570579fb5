/*
 * Runs the failed call stored on the navigation helper, clears it, and closes the no-internet
 * dialog by popping up to and including its route.
 */
package app.nointernet

import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost
import app.navigation2.PopBackStackUpTo
import gt.NavigationHelper
import repository.BaseRepository

/** The no-internet dialog of the Compose version: trying again runs the failed call again and pops the dialog. */
class DetailsFooter(val repository: BaseRepository, val navigator: NavigationHost) : ViewModel() {
    fun onDismissRequest() {
        NavigationHelper.failedCallRetry?.invoke()
        // Cleared so that a later dismissal cannot run the same call twice.
        NavigationHelper.failedCallRetry = null
        navigator.navigate(PopBackStackUpTo("noInternetRoute", true))
    }
}
