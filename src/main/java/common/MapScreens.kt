package common

import androidx.compose.runtime.Composer
import app.ride2.VehicleMapViewModel

/** Screens of the Compose version that unnamed.ComposableContentLambda re-runs. Written from it. */
object MapScreens {
    /** The Compose version's map screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun mapScreen(viewModel: VehicleMapViewModel, composer: Composer, changed: Int, defaults: Int) {}
}
