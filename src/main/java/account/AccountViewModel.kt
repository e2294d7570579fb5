/*
 * Keeps the navigation host public for callers and the granted work private. onAccessGranted just
 * awaits that work in the caller's coroutine, so the work's exceptions and cancellation reach that
 * caller.
 */
package account

import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost

/**
 * The Compose version's view model of this screen as its restart lambda hands it on
 * (unnamed.ComposableContentLambda) and its access check uses it (unnamed.DeferredTask): the
 * navigation host its commands go through, and the work that runs once access is granted, handed
 * in by its maker. Written from those callers.
 */
class AccountViewModel(val navigator: NavigationHost, private val granted: suspend () -> Unit) : ViewModel() {
    suspend fun onAccessGranted() = granted()
}
