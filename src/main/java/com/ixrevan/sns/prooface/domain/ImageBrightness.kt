package com.ixrevan.sns.prooface.domain

import android.graphics.Bitmap
import android.graphics.Color

object ImageBrightness {

    // Averages the image by scaling it to one pixel, then weights the channels with Rec. 709 luma coefficients
    @Suppress("MagicNumber")
    fun calculateBrightness(image: Bitmap): Pair<Int, Float> = try {
        // Filtering is off, so the single pixel's channels depend on how the platform picks or
        // averages source pixels when shrinking.
        val scaledBitmap = Bitmap.createScaledBitmap(image, 1, 1, false)
        val pixel = scaledBitmap.getPixel(0, 0)
        val r = Color.red(pixel) / 255.0
        val g = Color.green(pixel) / 255.0
        val b = Color.blue(pixel) / 255.0
        // Weights sum to 1, so the score runs from 0 to 200; pure white gives 200, pure green
        // about 143.
        pixel to 200f * (b * 0.0722 + (g * 0.7152 + r * 0.2126)).toFloat()
    } catch (ignore: Exception) {
        // Any failure, including a recycled bitmap, reports black pixel 0 and brightness 0.
        0 to 0f
    }
}
