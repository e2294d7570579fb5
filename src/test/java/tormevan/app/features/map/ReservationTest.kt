/*
 * Reserves and cancels through the vehicle card while reading the reservations kept by the
 * server's sharing routes, keyed by account id. Each test clears them first so that only its own
 * reservations count. The refusal test plants one to make the server refuse a second.
 */
package tormevan.app.features.map

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.SharingRoutes
import tormevan.app.AppDriver

/** The rider reserves a vehicle from its card and cancels the reservation; reservations the server refuses show its message. */
@RunWith(RobolectricTestRunner::class)
class ReservationTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    private fun reservations(app: AppDriver) = app.server.sharing.reservations

    @Test
    fun aReservationRunsUntilTheRiderCancelsIt() {
        val app = AppDriver().start().signIn()
        reservations(app).clear()
        app.press("Bike 201").press("reservationButton")
        assertTrue(app.dump(), "Do you want to reserve scooter Bike 201 for 10 minutes?" in app.texts())
        app.press("Reserve")
        assertEquals(201, reservations(app).values.single().vehicleId)
        // The countdown starts at 10:00, so depending on the seconds elapsed it reads 10:00 or
        // 09:xx.
        assertTrue(app.dump(), app.texts().any { it.startsWith("Reservation time: 09:") || it == "Reservation time: 10:00" })

        app.press("reservationButton")
        assertEquals("cancelVehicleReservationDialog", app.destination())
        // Cancel in the dialog cancels the reservation itself: afterwards the server holds none
        // and the timer is gone.
        app.press("Cancel")
        assertTrue(reservations(app).isEmpty())
        assertTrue(app.dump(), app.texts().none { it.startsWith("Reservation time") })
        app.stop()
    }

    @Test
    fun aRefusedReservationShowsTheServersMessage() {
        val app = AppDriver().start().signIn()
        reservations(app).clear()
        // The rider moves two kilometres away: the vehicles are still listed, but too far to reserve.
        app.location(46.0691, 14.5051).press("Bike 201").press("reservationButton").press("Reserve")
        assertTrue(app.dump(), "You are too far from Bike 201 to reserve it" in app.texts())
        assertTrue(reservations(app).isEmpty())
        // The rider moves back to 46.0511 before the next attempt. That is 0.018 degrees of
        // latitude, about 2 km south of the refused spot.
        app.press("OK").location(46.0511, 14.5051)

        // A reservation made on another device since the map loaded: the server refuses a second one.
        val account = app.server.signIn.users["15550009999"]!!.id
        // Plants a reservation of vehicle 101 for this account that runs 600,000 ms, which is ten
        // minutes.
        reservations(app)[account] = SharingRoutes.Reservation(101, System.currentTimeMillis() + 600_000)
        app.press("Bike 201").press("reservationButton").press("Reserve")
        assertTrue(app.dump(), "You already have a reserved vehicle" in app.texts())
        assertEquals(101, reservations(app)[account]?.vehicleId)
        // Cleared again so the planted reservation does not outlive the test.
        reservations(app).clear()
        app.stop()
    }
}
