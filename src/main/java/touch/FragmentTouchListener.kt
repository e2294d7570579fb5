/*
 * Records where a finger last went down on the map screen's container, so the map's view model can
 * read that point later. Every touch still passes through to the views beneath.
 */
package touch

import android.annotation.SuppressLint
import android.graphics.Point
import android.view.MotionEvent
import android.view.View
import tormevan.app.features.map.MapFragment

/**
 * Hears touches on a view of the map screen; [mode] 1 is the map's container, whose last touch
 * point the map's view model keeps ([tormevan.app.features.map.MapViewModel.lastPoint]). The touch
 * is not consumed, so the map still gets it.
 */
class FragmentTouchListener(private val mode: Int, private val fragment: MapFragment) : View.OnTouchListener {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        // Only a first-finger press in mode 1 is kept. Moves, lifts and other modes are ignored,
        // so lastPoint always holds the latest press in view pixels, truncated to ints: x 120.7
        // becomes 120.
        if (mode == 1 && event.actionMasked == MotionEvent.ACTION_DOWN) {
            fragment.mapViewModel.lastPoint = Point(event.x.toInt(), event.y.toInt())
        }
        return false
    }
}
