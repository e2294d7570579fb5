// Stand-in for Google Maps' OnMarkerClickListener under the name the sharing map's listener implements (maps.FrameListener), over the marker stand-in CaptureRequest2.
package maps

import app.maps.CaptureRequest2

fun interface FrameListener {
    /** True when the click was handled. */
    fun onMarkerClick(marker: CaptureRequest2): Boolean
}
