package app.update

/** Interpolation helpers of the swipe and slider code. */
object UpdateFunctions {
    /** The value [fraction] of the way from [start] to [stop]. */
    @JvmStatic fun lerp(start: Float, stop: Float, fraction: Float): Float = start + (stop - start) * fraction
}
