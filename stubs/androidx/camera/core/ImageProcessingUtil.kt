// Stand-in for CameraX's ImageProcessingUtil: f copies an RGBA plane into a bitmap, c turns a YUV image into a bitmap
// (its brightness plane, as grey).
package androidx.camera.core

import android.graphics.Bitmap
import app.subscription.ui.ImageFrame
import java.nio.ByteBuffer

object ImageProcessingUtil {
    @JvmStatic
    fun f(bitmap: Bitmap, buffer: ByteBuffer, rowStride: Int) {
        // rowStride is ignored here, so rows must be packed; CameraX's copy honours the stride.
        bitmap.copyPixelsFromBuffer(buffer)
    }

    @JvmStatic
    fun c(image: ImageFrame): Bitmap {
        val plane = image.k()[0]
        val bytes = plane.b().duplicate().apply { rewind() }
        val bitmap = Bitmap.createBitmap(image.width, image.height, Bitmap.Config.ARGB_8888)
        for (y in 0 until image.height) for (x in 0 until image.width) {
            val grey = bytes.get(y * plane.c() + x).toInt() and 0xff
            bitmap.setPixel(x, y, (0xff shl 24) or (grey shl 16) or (grey shl 8) or grey)
        }
        return bitmap
    }
}
