/*
 * Provides the selection list's entry point with a fixed parameter order (screen inputs first,
 * then the composer, the changed mask and the defaults mask), so a restarting caller can call it
 * again with the arguments it received.
 */
package shared

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.ScreenColors
import app.ui4.ScreenTheme

/**
 * A selection list's content in compiled form (written from its caller, app.ui4.ScreenComposeLambda,
 * which restarts it): the arguments it is shown with, the composer and the changed and default
 * masks. What it shows its caller does not tell, so it shows nothing.
 */
object SelectionScreen {
    fun content(
        isEnabled: Boolean,
        theme: ScreenTheme,
        modifier: Modifier,
        errors: Set<*>,
        colors: ScreenColors,
        count: Int,
        limit: Int,
        composer: Composer,
        changed: Int,
        defaults: Int,
    ) {
    }
}
