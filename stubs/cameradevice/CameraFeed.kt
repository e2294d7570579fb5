// Stand-in for the device's camera hardware: what it sees is the image file the run names with the setting rider.camera, or a plain picture it makes.
package cameradevice

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import java.io.ByteArrayOutputStream
import java.io.File

/**
 * The camera's view of the world. The setting `rider.camera` (a system property, the start
 * command's `camera:` step) names an image file the camera sees; `none` is a device without a
 * camera and `denied` a rider who refuses it the permission (the test driver reads those two).
 * Without a file the camera sees a plain grey card with a darker block on it.
 */
object CameraFeed {
    const val SETTING = "rider.camera"

    /** The image file the setting names, if it names one. */
    fun file(): File? = System.getProperty(SETTING)?.takeIf { it != "none" && it != "denied" && it.isNotEmpty() }?.let(::File)

    /** One frame as the camera sees it now. */
    fun picture(): Bitmap {
        file()?.let { f ->
            BitmapFactory.decodeFile(f.path)?.let { return it }
            throw IllegalStateException("The camera can't read the image ${f.path}")
        }
        val bitmap = Bitmap.createBitmap(640, 480, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.rgb(200, 200, 200))
        canvas.drawRect(160f, 120f, 480f, 360f, Paint().apply { color = Color.rgb(60, 60, 90) })
        return bitmap
    }

    /** A frame's brightness plane (YUV's Y): one byte a pixel, row by row. */
    class Luminance(val width: Int, val height: Int, val bytes: ByteArray)

    /**
     * One frame's brightness, as an analysis use hands it. The file is read with the JDK's image
     * reader (Android's bitmaps carry no pixels under the test runner's graphics).
     */
    fun luminance(): Luminance {
        file()?.let { f ->
            val image = javax.imageio.ImageIO.read(f) ?: throw IllegalStateException("The camera can't read the image ${f.path}")
            val bytes = ByteArray(image.width * image.height)
            for (y in 0 until image.height) for (x in 0 until image.width) {
                val rgb = image.getRGB(x, y)
                bytes[y * image.width + x] = ((299 * (rgb shr 16 and 0xFF) + 587 * (rgb shr 8 and 0xFF) + 114 * (rgb and 0xFF)) / 1000).toByte()
            }
            return Luminance(image.width, image.height, bytes)
        }
        // The plain picture: a grey card (200) with a darker block (about 65) on it.
        val bytes = ByteArray(640 * 480) { i -> if (i % 640 in 160 until 480 && i / 640 in 120 until 360) 65 else 200.toByte() }
        return Luminance(640, 480, bytes)
    }

    /** One frame as a JPEG file's bytes. */
    fun jpeg(): ByteArray = ByteArrayOutputStream().also { picture().compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}
