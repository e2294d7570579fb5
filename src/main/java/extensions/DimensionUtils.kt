/*
 * Helpers that need a Context. They convert dp to pixels using the display density, resolve
 * colours from theme attributes, add alpha to the primary colour, and read whether location
 * services are on.
 */
package extensions

import android.content.Context
import android.location.LocationManager
import android.util.TypedValue
import app.maxmotion.gourban.app.R

/** Conversions between density-independent and screen pixels, the theme's colours and the device's location setting. */
object DimensionUtils {
    /**
     * Scales by the display density. For example, 16 dp at density 2 gives 32 px.
     */
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)

    /** The colour the theme gives [attr]. */
    fun themeColor(context: Context, attr: Int): Int {
        // Resolving with resolveRefs true follows a reference to its final colour, so data holds
        // the colour itself.
        val value = TypedValue()
        context.theme.resolveAttribute(attr, value, true)
        // The attribute must resolve to a colour for data to be meaningful.
        return value.data
    }

    /** The theme's brand colour. */
    fun primaryColor(context: Context): Int = themeColor(context, R.attr.colorPrimary)

    /** The brand colour with [alpha] (0–255). */
    fun primaryColorWithAlpha(alpha: Int, context: Context): Int = (primaryColor(context) and 0x00FFFFFF) or (alpha shl 24)

    /** Whether the device's location service is on. */
    fun isLocationEnabled(context: Context): Boolean =
        (context.getSystemService(Context.LOCATION_SERVICE) as LocationManager).isLocationEnabled
}
