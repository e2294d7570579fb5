/*
 * Reads the marker from a shared reference only at dispose time, so a marker stored after the
 * effect started is still removed. A null element removes nothing.
 */
package taximap

import androidx.compose.runtime.DisposableEffectResult
import app.maps.CaptureRequest2
import kotlin.jvm.internal.Ref

/** Removes the marker the effect added, if it added one (app.support.screen.SupportScreenAction, kind 12). Written from its caller. */
class MarkerDisposer(private val kind: Int, private val markerRef: Ref.ObjectRef<Any?>) : DisposableEffectResult {
    override fun dispose() {
        (markerRef.element as CaptureRequest2?)?.removeMarker()
    }
}
