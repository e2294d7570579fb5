package app.wrongemail.nav

import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost

/** The wrong-email alert's view model: its OK closes the alert ([WrongEmailDismissRef]). */
class WrongEmailViewModel(val navigator: NavigationHost) : ViewModel()
