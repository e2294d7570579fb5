/*
 * Covers car rental through AppDriver, which runs the app against a backend started once per class
 * by backend(). Each test signs in its own phone number and opens the rental map with rentMap. It
 * presses controls by text or id and checks the screen's texts or the current destination, passing
 * app.dump() as the failure message. Each test ends with app.stop().
 */
package tormevan.app.features.rent

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/**
 * The car rental jobs from the start: a signed-in rider (one a test: the server stand-in keeps the
 * bookings) opens the rental map from the map's Rent tab.
 */
@RunWith(RobolectricTestRunner::class)
class RentalTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    /**
     * The exact text of a car's list button, pressed to open that car's details.
     */
    private val TESLA = "Tesla Model 3 5 seats • Automatic • Electric 99.00 €"

    /**
     * Every given text must appear in app.texts(), and the first missing one fails with the dump.
     * Buttons appear there as "[button ...]".
     */
    private fun has(app: AppDriver, vararg texts: String) = texts.forEach { assertTrue(app.dump(), it in app.texts()) }

    /**
     * Signs in, presses the Rent tab and insists the rental map is showing before returning the
     * driver.
     */
    private fun rentMap(phone: String): AppDriver {
        val app = AppDriver().start().signIn(phone).press("Rent")
        assertEquals(app.dump(), "rentMapFragment", app.destination())
        return app
    }

    @Test
    fun theRentalZonesAndTheCarsFreeForTheChosenZoneAndDatesAreListed() {
        val app = rentMap("5550007101").press("Old Town")
        has(app, "Pick-up location: Old Town", "Return location: Old Town")
        app.press("Show available vehicles")
        assertEquals(app.dump(), "carListFragment", app.destination())
        has(app, "Cars in Old Town", "[button Renault Clio 5 seats • Manual 44.00 €]", "[button Tesla Model 3 5 seats • Automatic • Electric 99.00 €]")
        app.stop()
    }

    @Test
    fun theCalendarTakesARangeTheServerTakesAndShowsTheServersRefusalOfAShortOne() {
        val app = rentMap("5550007102").press("rentPickupDate")
        assertEquals(app.dump(), "calendarDialogFragment", app.destination())
        // Confirming the calendar with no change goes back to the map without an error.
        app.press("OK")
        assertEquals(app.dump(), "rentMapFragment", app.destination())
        // The pick-up moved two slots later leaves less than the shortest rental before the return.
        app.press("rentPickupDate").press("+").press("+").press("OK")
        assertEquals(app.dump(), "apiErrorDialog", app.destination())
        has(app, "Sorry, the rental period is too short")
        app.stop()
    }

    @Test
    fun aChosenCarIsBookedAndItsRentalStartedLockedAndEnded() {
        val app = rentMap("5550007103").press("Show available vehicles").press(TESLA)
        has(app, "Tesla Model 3", "[button Book & Pay]")
        app.press("Book & Pay")
        has(app, "[button Click to start the ride]", "Main Station")
        app.press("Click to start the ride")
        has(app, "[button END RENTAL]", "LJ TS-201", " \u2022 5 seats \u2022 Automatic \u2022 Electric", "[button Lock]")
        app.press("Lock")
        has(app, "[button Unlock]")
        app.press("Unlock")
        has(app, "[button Lock]")
        app.press("END RENTAL")
        has(app, "Rent a vehicle", "[button Show available vehicles]")
        app.stop()
    }

    @Test
    fun aRiderWithoutACardIsAskedToAddOneWhenBooking() {
        val app = rentMap("5550007104").press("Show available vehicles").press(TESLA)
        // Empties the rider's cards on the server after the car opens but before booking. The
        // rider is found by phone suffix, and first throws if none matches.
        app.server.wallet.wallet(app.server.signIn.users.values.first { it.phone.endsWith("5550007104") }.id).cards.clear()
        app.press("Book & Pay")
        assertEquals(app.dump(), "apiErrorDialog", app.destination())
        has(app, "Add a card to pay for the rental")
        app.stop()
    }
}
