package app.logout

import androidx.lifecycle.ViewModel
import app.flow5.RideStateCollector
import app.navigation2.NavigationHost

/** The log-out dialog's view model: [logoutUseCase] logs the rider out and leaves for the log-in. */
class LogoutViewModel(
    val logoutUseCase: RideStateCollector,
    val navigator: NavigationHost,
) : ViewModel()
