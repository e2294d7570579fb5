/*
 * Exposes the screen's inputs through two plain holders: fixed settings text, and a state flow of
 * the rider that can hold null.
 */
package supportnav

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.StateFlow
import tormevan.rider.data.user.User

/**
 * The Compose version's support screen view model as its row taps read it
 * (app.support.screen.SupportScreenAction): the settings' tutorial key and the rider's reference
 * for the mail subject, and the signed-in rider. Written from its caller.
 */
class SupportViewModel(val settings: Settings, val account: Account) : ViewModel() {
    class Settings(val tutorialKey: String, val reference: String?)

    class Account(val user: StateFlow<User?>)
}
