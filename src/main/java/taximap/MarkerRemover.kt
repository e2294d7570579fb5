/*
 * Holds the marker captured when the effect was set up and removes it on dispose. A null marker
 * means nothing is removed.
 */
package taximap

import androidx.compose.runtime.DisposableEffectResult
import app.maps.CaptureRequest2

/** Removes the pick-up marker when its effect leaves (app.support.screen.SupportScreenAction, kind 13). Written from its caller. */
class MarkerRemover(private val marker: CaptureRequest2?, private val kind: Int) : DisposableEffectResult {
    override fun dispose() {
        marker?.removeMarker()
    }
}
