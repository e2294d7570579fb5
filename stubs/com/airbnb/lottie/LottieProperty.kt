// Stand-in for Lottie's LottieProperty: the animatable properties a value callback can set.
package com.airbnb.lottie

import android.graphics.ColorFilter

object LottieProperty {
    @JvmField val COLOR_FILTER: ColorFilter = ColorFilter()

    /** The shrunk name of [COLOR_FILTER]. */
    @JvmField val K: ColorFilter = COLOR_FILTER
}
