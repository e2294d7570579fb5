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

    /** One frame as a JPEG file's bytes. */
    fun jpeg(): ByteArray = ByteArrayOutputStream().also { picture().compress(Bitmap.CompressFormat.JPEG, 90, it) }.toByteArray()
}
