package tormevan.app.features.ride

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** A ride from the map's scan button: the vehicle's code scanned or typed, its start, the ride in progress, its end and rating. */
@RunWith(RobolectricTestRunner::class)
class RideTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    private val app = AppDriver()

    @After
    fun stop() {
        app.stop()
        app.camera(null)
        // Rides the test left going end with it, so that the next rider's map starts without one.
        app.server.rides.rides.clear()
    }

    /** A QR code of [text], as an image file the camera can see. */
    private fun qr(text: String): File {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)
        for (y in 0 until 400) for (x in 0 until 400) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        return File.createTempFile("vehicle-qr", ".png").also { ImageIO.write(image, "png", it); it.deleteOnExit() }
    }

    @Test
    fun scanningAVehiclesCodeOpensItsRideStartWithHowToRide() {
        app.camera(qr("https://rider.example/v/S-101").path).start().signIn().press("scanButton")
        assertEquals("startRideFragment", app.destination())
        assertTrue(app.dump(), listOf("Scan the code", "Kick off", "Ride safely").all { it in app.texts() })
    }

    @Test
    fun aTypedCodeOfNoVehicleShowsTheCodesError() {
        app.start().signIn().press("scanButton").press("keyboardIcon").type("Vehicle code", "S-999").enter()
        assertTrue(app.dump(), "No vehicle has the code S-999" in app.texts())
    }
}
