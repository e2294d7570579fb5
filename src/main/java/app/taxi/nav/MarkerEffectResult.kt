/*
 * Removes a marker when its Compose effect is disposed; styleIndex does not affect the removal.
 */
package app.taxi.nav

import androidx.compose.runtime.DisposableEffectResult
import com.google.android.gms.maps.model.Marker

/**
 * Takes the taxi map's route marker of [styleIndex] off the map when its effect leaves
 * (MarkerIconFactory). Written from its caller: the first commit lacks it.
 */
class MarkerEffectResult(private val marker: Marker?, private val styleIndex: Int) : DisposableEffectResult {
    override fun dispose() {
        // A null marker makes dispose do nothing.
        marker?.remove()
    }
}
