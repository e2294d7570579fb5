/*
 * Compose disposal callback that removes a map polyline (kind 0) or marker (any other kind) held
 * in a shared reference when its effect leaves the composition.
 */
package app.taxi.nav

import androidx.compose.runtime.DisposableEffectResult

import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline

import kotlin.jvm.internal.Ref

class MapObjectDisposer(
    private val kind: Int,
    private val handleRef: Ref.ObjectRef<Any?>
) : DisposableEffectResult {
    override fun dispose() {
        when (kind) {
            0 -> {
                // An empty reference means nothing was added, so disposal does nothing.
                val polyline = handleRef.element as Polyline? ?: return
                polyline.remove()
            }

            else -> {
                val marker = handleRef.element as Marker? ?: return
                marker.remove()
            }
        }
    }
}
