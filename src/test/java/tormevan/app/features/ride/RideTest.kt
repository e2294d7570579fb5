/*
 * Drives rides through AppDriver against a backend started once per class, always as the one rider
 * RIDER. seededRides is captured when the test object is built, before any ride starts, and ride()
 * returns the single vehicle of the single ride outside that set. stop() ends the app, clears the
 * camera image, removes every ride not seeded and restores the location age limit, so the next
 * test starts alike. qr renders text as an image file that camera hands to the scanner before
 * start.
 */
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

    /**
     * JUnit builds a new test object, and so a new driver, for each test method.
     */
    private val app = AppDriver()

    /** A rider of these tests' own, so that the rides they pay leave the other riders' balances as they are. */
    private val RIDER = "5550007301"

    /** The rider types [code] at the map's scanner and unlocks the vehicle from its start screen. */
    private fun startRide(code: String): AppDriver =
        app.start().signIn(RIDER).press("scanButton").press("keyboardIcon").type("Vehicle code", code).enter().press("Unlock and Start the ride")

    /** The seeded riders' rides (Sam Short's), which these tests leave as they are. */
    private val seededRides = app.server.rides.rides.keys.toSet()

    /**
     * single() throws unless exactly one new ride exists and it holds exactly one vehicle.
     */
    private fun ride() = app.server.rides.rides.filterKeys { it !in seededRides }.values.single().vehicles.single()

    @After
    fun stop() {
        app.stop()
        app.camera(null)
        // Rides the test left going end with it, so that the next rider's map starts without one.
        app.server.rides.rides.keys.retainAll(seededRides)
        app.server.rides.locationMaxAgeSeconds = 60
    }

    /** A QR code of [text], as an image file the camera can see. */
    private fun qr(text: String): File {
        // Encodes the text as a 400 by 400 module matrix, where get(x, y) is true for a dark
        // module.
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 400, 400)
        val image = BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)
        // Dark modules are drawn black (0) and the rest white (0xFFFFFF) in RGB.
        for (y in 0 until 400) for (x in 0 until 400) image.setRGB(x, y, if (matrix.get(x, y)) 0 else 0xFFFFFF)
        // The file is deleted when the JVM exits.
        return File.createTempFile("vehicle-qr", ".png").also { ImageIO.write(image, "png", it); it.deleteOnExit() }
    }

    @Test
    fun scanningAVehiclesCodeOpensItsRideStartWithHowToRide() {
        // The camera image is set before start, so pressing scan reads the code straight away.
        app.camera(qr("https://rider.example/v/S-101").path).start().signIn(RIDER).press("scanButton")
        assertEquals("startRideFragment", app.destination())
        assertTrue(app.dump(), listOf("Scan the code", "Kick off", "Ride safely").all { it in app.texts() })
    }

    @Test
    fun aTypedCodeOfNoVehicleShowsTheCodesError() {
        app.start().signIn(RIDER).press("scanButton").press("keyboardIcon").type("Vehicle code", "S-999").enter()
        assertTrue(app.dump(), "No vehicle has the code S-999" in app.texts())
    }

    @Test
    fun aStartedRideIsInProgressOnTheCardAndPausesAndResumes() {
        startRide("S-101")
        // The code S-101 must start the ride on vehicle 101.
        assertEquals(101, ride().id)
        assertTrue(app.dump(), listOf("Ride time", "[button Pause]", "[button End my ride]").all { it in app.texts() })
        app.press("Pause")
        // Pausing must be recorded on the server's ride as well as shown on the card.
        assertTrue(app.dump(), ride().pausedAt != null && "[button Unlock]" in app.texts())
        app.press("Unlock")
        assertTrue(app.dump(), ride().pausedAt == null && "[button Pause]" in app.texts())
    }

    @Test
    fun theCardShowsWhatTheRideCostsSoFar() {
        startRide("S-101")
        assertTrue(app.dump(), app.texts().any { it.startsWith("Cost so far: ") })
    }

    @Test
    fun aScooterRideEndsWithItsParkingPhotoAndOpensItsRating() {
        // End my ride is pressed twice; the second press leads to the parking photo screen.
        startRide("S-101").press("End my ride").press("End my ride")
        assertEquals("endRidePhotoFragment", app.destination())
        app.press("takePictureBtn").press("Submit")
        assertEquals("rateRideFragment", app.destination())
        // The ended ride with the highest id is the one this test just finished.
        val ended = app.server.rides.ended.values.maxBy { it.id }
        assertEquals(1, ended.photos)
        // Unlock 1.00 € and 0.25 € for the minute begun.
        assertTrue(app.dump(), "1.25 €" in app.texts() && app.server.rides.rides.keys == seededRides)
    }

    @Test
    fun anOutdatedLocationIsFoundAgainBeforeTheRideEnds() {
        startRide("B-201").press("End my ride")
        // A maximum age of -1 makes every location too old, so ending is refused with the
        // outdated-location dialog. After 60 is restored, OK leads on to the rating.
        app.server.rides.locationMaxAgeSeconds = -1
        app.press("End my ride")
        assertEquals("endRideLocationOutdatedDialog", app.destination())
        app.server.rides.locationMaxAgeSeconds = 60
        app.press("OK")
        assertEquals("rateRideFragment", app.destination())
    }

    @Test
    fun aRatingIsKeptAndAGoodOneAsksForAStoreReview() {
        startRide("B-201").press("End my ride").press("End my ride")
        // Types 5 into the price rating, which must reach the server as the ride's rating.
        app.type("priceRating", "5").press("Submit")
        assertEquals(5, app.server.rides.ended.values.maxBy { it.id }.rating)
        assertEquals("rateRideInGooglePlayDialog", app.destination())
    }
}
