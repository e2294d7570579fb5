package app.ui.dialog2

import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost

/** The general error dialog of the Compose version: shown when a call failed for a reason the server did not give; dismissing it pops it. */
class GeneralErrorViewModel(val navigator: NavigationHost) : ViewModel()
