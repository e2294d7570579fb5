/*
 * Drives the app with AppDriver against the backend prepared once for the class, in three cases: a
 * reservation without the location permission, a fleet that requires location, and a rider whose
 * ride ran out of balance. Each test checks the reached destination's name and the shown texts,
 * then stops the driver.
 */
package tormevan.app.features.map

import android.Manifest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tormevan.app.AppDriver

/**
 * Reserving without the location permission asks for it first, and a fleet that needs the rider's
 * location covers the map until it is allowed; a rider whose ride ran out of balance is told so on
 * arrival.
 */
@RunWith(RobolectricTestRunner::class)
class LocationPermissionAndFundsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @Test
    fun reservingWithoutLocationAsksForThePermission() {
        // Location is switched off before the vehicle card is opened, so pressing the reservation
        // button leads to the permission dialog.
        val app = AppDriver().start().signIn().locationOff().press("Bike 201").press("reservationButton")
        assertEquals("locationPermissionDialog", app.destination())
        assertTrue(app.dump(), app.texts().containsAll(listOf("Locations services are off", "[button OK]", "[button Don’t allow]")))
        app.press("OK")
        assertEquals("navigationDrawer", app.destination())
        // Robolectric's shadow activity records the last permission request. Pressing OK must have
        // asked for fine location.
        val asked = shadowOf(app.activity).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))
        app.stop()
    }

    @Test
    fun aFleetThatNeedsTheLocationCoversTheMapUntilItIsAllowed() {
        val app = AppDriver()
        // The setting is put before the app starts. The finally block turns it off again even when
        // an assertion fails.
        app.server.putSettings(mapOf("is_user_location_mandatory" to true))
        try {
            app.start().locationOff().signIn()
            assertTrue(app.dump(), app.texts().containsAll(listOf("Locations services are off", "Please enable location tracking to see nearby e-scooters.", "[button OK]")))
            app.press("OK")
            assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadowOf(app.activity).lastRequestedPermission.requestedPermissions.single())
        } finally {
            app.server.putSettings(mapOf("is_user_location_mandatory" to false))
        }
        app.stop()
    }

    @Test
    fun aRideThatRanOutOfBalanceOpensTheInsufficientFundsDialog() {
        val app = AppDriver().start().signIn("5550008888")
        assertEquals("insufficientFundsDialog", app.destination())
        assertTrue(app.dump(), app.texts().containsAll(listOf("[button Add balance]", "[button End my ride]", "[button Close]")))
        app.press("Close")
        // Closing the dialog leaves the ride in progress shown on the map.
        assertTrue(app.dump(), app.texts().containsAll(listOf("Scooter 103", "[button End my ride]")))
        app.stop()
    }
}
