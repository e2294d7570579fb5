/*
 * Returns a fixed colour filter for each kind, the same one on every frame; the frame info is not
 * read.
 */
package callbacks

import android.graphics.ColorFilter
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Color
import com.airbnb.lottie.value.SimpleLottieValueCallback

/**
 * The value callbacks the screens hand their progress animations, by [kind]: 16 tints the whole
 * animation white over the button ([target] is the screen's binding).
 */
class SharedCallback(private val kind: Int, private val target: Any?) : SimpleLottieValueCallback<ColorFilter> {
    /**
     * Other kinds get a transparent filter in DST mode, which keeps the destination pixels, so the
     * animation shows its own colours.
     */
    override fun getValue(frameInfo: Any?): ColorFilter = when (kind) {
        // SRC_ATOP draws white only where the animation already has pixels and keeps their alpha.
        16 -> PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_ATOP)
        else -> PorterDuffColorFilter(Color.TRANSPARENT, PorterDuff.Mode.DST)
    }
}
