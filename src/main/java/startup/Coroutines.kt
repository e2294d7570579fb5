package startup

import androidx.compose.runtime.Composer
import welcome.WelcomeViewModel

/** Screens of the Compose version that unnamed.ComposableContentLambda re-runs. Written from it. */
object Coroutines {
    /** The Compose version's welcome screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun welcomeScreen(viewModel: WelcomeViewModel, composer: Composer, changed: Int, defaults: Int) {}
}
