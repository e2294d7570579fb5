// Stand-in for Compose UI's graphics functions under the minifier's short names (colours packed with ARGB in the upper 32 bits).
package androidx.compose.ui.graphics

import android.graphics.PorterDuff
import androidx.compose.ui.Modifier

object a_2 {
    /** Color(argb) as its packed value. */
    @JvmStatic fun d(argb: Long): Long = (argb and 0xffffffffL) shl 32
    @JvmStatic fun c(argb: Int): Long = (argb.toLong() and 0xffffffffL) shl 32
    /** toArgb of a packed colour. */
    @JvmStatic fun C(color: Long): Int = (color ushr 32).toInt()
    @JvmStatic fun u(color: Long): Int = (color ushr 32).toInt()
    /** The platform's mode for a blend mode. */
    @JvmStatic fun E(blendMode: Int): PorterDuff.Mode = when (blendMode) {
        0 -> PorterDuff.Mode.CLEAR; 1 -> PorterDuff.Mode.SRC; 2 -> PorterDuff.Mode.DST; 3 -> PorterDuff.Mode.SRC_OVER; 4 -> PorterDuff.Mode.DST_OVER
        5 -> PorterDuff.Mode.SRC_IN; 6 -> PorterDuff.Mode.DST_IN; 7 -> PorterDuff.Mode.SRC_OUT; 8 -> PorterDuff.Mode.DST_OUT; 9 -> PorterDuff.Mode.SRC_ATOP
        10 -> PorterDuff.Mode.DST_ATOP; 11 -> PorterDuff.Mode.XOR; 12 -> PorterDuff.Mode.ADD; 14 -> PorterDuff.Mode.SCREEN; 15 -> PorterDuff.Mode.OVERLAY
        else -> PorterDuff.Mode.MULTIPLY
    }
    /** graphicsLayer(modifier, block). */
    @JvmStatic fun r(modifier: Modifier, block: Any?): Modifier = modifier
    /** Path(): a path that nothing draws. */
    @Suppress("UNCHECKED_CAST") @JvmStatic fun <T> h(): T = android.graphics.Path() as T
    /** drawOutline: draws nothing. */
    @JvmStatic fun p(vararg args: Any?) {}
    @JvmStatic fun q(vararg args: Any?) {}
}
