// Stand-in for AndroidX Core's ColorUtils (an .aar): colour arithmetic.
package androidx.core.graphics

object ColorUtils {
    /** [color] with its alpha set to [alpha] (0–255). */
    @JvmStatic
    fun setAlphaComponent(color: Int, alpha: Int): Int = (color and 0x00FFFFFF) or (alpha shl 24)
}
