package common

import androidx.compose.runtime.Composer
import notifications.NotificationsViewModel

/** Screens of the Compose version that unnamed.ComposableContentLambda re-runs. Written from it. */
object NotificationScreens {
    /** The Compose version's notifications screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun notificationsScreen(viewModel: NotificationsViewModel, composer: Composer, changed: Int, defaults: Int) {}
}
