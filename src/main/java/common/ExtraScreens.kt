package common

import androidx.compose.runtime.Composer
import feedback.FeedbackViewModel
import app.ride.state.ScanCodeViewModel

/** Screens of the Compose version that unnamed.ComposableContentLambda re-runs. Written from it. */
object ExtraScreens {
    /** The Compose version's scan screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun scanScreen(viewModel: ScanCodeViewModel, composer: Composer, changed: Int, defaults: Int) {}

    /** The Compose version's feedback screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun feedbackScreen(viewModel: FeedbackViewModel, composer: Composer, changed: Int, defaults: Int) {}
}
