package common

import androidx.compose.runtime.Composer
import zones.ZonesViewModel

/** Screens of the Compose version that unnamed.ComposableContentLambda re-runs. Written from it. */
object ZoneScreens {
    /** The Compose version's zones screen as its restart lambda re-runs it; its caller tells nothing it shows, so it draws nothing. */
    @JvmStatic
    fun zonesScreen(viewModel: ZonesViewModel, composer: Composer, changed: Int, defaults: Int) {}
}
