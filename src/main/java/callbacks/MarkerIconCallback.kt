/*
 * Sets a loaded image as a map marker's icon.
 */
package callbacks

import android.graphics.Bitmap
import app.maps.CaptureRequest2
import com.google.android.gms.maps.model.BitmapDescriptorFactory

/**
 * The taxi map's icon load for a marker (app.support.screen.SupportScreenAction, kind 13): a
 * loaded picture becomes the marker's icon; none leaves it as it is. Written from its caller.
 */
class MarkerIconCallback(private val kind: Int, private val marker: CaptureRequest2?) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        // A result that is not a Bitmap, null included, leaves the icon unchanged, and so does a
        // null marker; kind is not read.
        if (result is Bitmap) marker?.setIcon(BitmapDescriptorFactory.fromBitmap(result))
    }
}
