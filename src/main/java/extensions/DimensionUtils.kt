package extensions

import android.content.Context
import android.util.TypedValue

/** Conversions between density-independent and screen pixels. */
object DimensionUtils {
    fun dpToPx(context: Context, dp: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics)
}
