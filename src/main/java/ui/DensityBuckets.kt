package ui

/**
 * Android's standard screen density buckets, in dpi.
 */
object DensityBuckets {

    /** The buckets in ascending order: ldpi, mdpi, hdpi, xhdpi, xxhdpi, xxxhdpi. */
    fun dpiValues(): List<Float> = listOf(120f, 160f, 240f, 320f, 480f, 640f)
}
