// Stand-in for Google Maps' BitmapDescriptor and BitmapDescriptorFactory: a marker's image, kept as what it was made from.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

class BitmapDescriptor internal constructor(val bitmap: Bitmap? = null, val resourceId: Int = 0, val hue: Float? = null)

object BitmapDescriptorFactory {
    const val HUE_RED = 0f
    const val HUE_AZURE = 210f

    /**
     * Works before Maps is initialized. The real factory throws until then.
     */
    @JvmStatic fun fromBitmap(bitmap: Bitmap) = BitmapDescriptor(bitmap = bitmap)
    @JvmStatic fun fromResource(resourceId: Int) = BitmapDescriptor(resourceId = resourceId)
    @JvmStatic fun defaultMarker() = BitmapDescriptor(hue = HUE_RED)
    @JvmStatic fun defaultMarker(hue: Float) = BitmapDescriptor(hue = hue)
}
