package app.ride2

import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost

/**
 * The Compose version's scheduled taxi rides sheet's view model (taxiScheduledRidesRoute), with
 * where it goes (app.cache.CodeInputDispatcher closes the sheet through [router]). Written from its
 * caller: the first commit lacks it.
 */
class RideViewModel(val router: NavigationHost) : ViewModel()
