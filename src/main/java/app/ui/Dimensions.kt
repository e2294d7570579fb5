package app.ui

import android.content.Context
import extensions.DimensionUtils

/** These density-independent pixels in screen pixels. */
fun Float.dpToPx(context: Context): Float = DimensionUtils.dpToPx(context, this)
