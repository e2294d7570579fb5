package tormevan.app.features.taxi.map

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** The taxi jobs from the start: a signed-in rider opens the taxi map from the map's Ride tab. */
@RunWith(RobolectricTestRunner::class)
class TaxiMapTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    /** Signs in, opens the taxi map and chooses a route by searching both places by text. */
    private fun route(app: AppDriver, destination: String, pickUp: String = "Main Square"): AppDriver {
        app.start().signIn().press("Ride")
        assertEquals("taxiMapFragment", app.destination())
        app.press("Where to?")
        app.type("Where to?", destination.take(4)).press(destination)
        return app.type("Where from?", pickUp.take(4)).press(pickUp)
    }

    @Test
    fun placesFoundByTextGiveTheRouteAndAPlaceOutsideTheZonesShowsTheServersMessage() {
        val app = route(AppDriver(), "Railway Station")
        assertTrue(app.dump(), "Main Square → Railway Station" in app.texts())
        assertTrue(app.dump(), "[button Request a ride]" in app.texts())
        // Back to the places, and a destination outside the taxi zones.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        app.type("Where to?", "Airp").press("Airport")
        assertTrue(app.dump(), "⚠️ Out of zone" in app.texts())
        assertTrue(app.dump(), "Sorry, we are not currently available in your area" in app.texts())
        app.press("Close")
        assertTrue(app.dump(), "[button Request a ride]" !in app.texts())
        app.stop()
    }

    @Test
    fun theRiderOrdersAClassAndCancelsTheRideWhileTheDriverComes() {
        val app = route(AppDriver(), "Castle Hill")
        assertTrue(app.dump(), "[button Van]" in app.texts())
        app.press("Van").press("Request a ride")
        assertTrue(app.dump(), "Searching for a driver" in app.texts())
        val ride = app.server.taxi.lastRide()!!
        assertEquals("Van", ride.quote.taxiClass.title)
        app.taxiNext()
        assertTrue(app.dump(), "Driver will arrive in" in app.texts())
        app.press("Cancel ride")
        assertEquals("RIDE_CANCELED", ride.status)
        assertTrue(app.dump(), "[button Where to?]" in app.texts())
        app.stop()
    }
}
