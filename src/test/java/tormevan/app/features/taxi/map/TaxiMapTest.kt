/*
 * Checks the taxi flow from the map's Ride tab: finding places, choosing classes, scheduling,
 * following a ride through its statuses, cancelling it and rating it. The screen tests drive the
 * app with AppDriver, and taxiNext() moves the backend's ride on by one status. The later tests
 * create the where-to view model directly with the app's view-model factory and call its methods.
 * Each test signs in with its own phone number, because the backend is shared and keeps its rides
 * and users.
 */
package tormevan.app.features.taxi.map

import android.os.Bundle
import android.os.Looper
import androidx.fragment.app.Fragment
import app.taxi.destination.SelectedPlaceUpdater
import app.taxi.destination.TaxiWhereToGoViewModel
import app.taxi.nav.ChoosePlaceOnMapResult
import app.taxi.nav.TaxiViewModel
import dagger.hilt.android.internal.EntryPointHost
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.Seed
import tormevan.app.AppDriver
import tormevan.app.data.taxi.Place
import tormevan.app.data.taxi.PlaceSuggestion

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

    /** The device's place that a test named goes with the test. */
    @After
    fun forgetLocation() {
        // Cleared after every test, so the next one does not start with this test's place.
        System.clearProperty("rider.location")
    }

    /**
     * Rider [phone] (one a test: the server stand-in outlives the test) signs in, opens the taxi map
     * and searches the destination by text; the pick-up is the place where the rider is (Seed's
     * point: Main Square).
     */
    private fun route(app: AppDriver, phone: String, destination: String): AppDriver {
        app.start().signIn(phone).location(Seed.LATITUDE, Seed.LONGITUDE).press("Ride")
        assertEquals("taxiMapFragment", app.destination())
        app.press("Where to?")
        // Only the first four letters are typed, for example "City" for "City Park", and then the
        // suggestion with the full name is pressed.
        return app.type("Where to?", destination.take(4)).press(destination)
    }

    /**
     * Fails on the first missing text and puts the screen dump in the message.
     */
    private fun has(app: AppDriver, vararg texts: String) = texts.forEach { assertTrue(app.dump(), it in app.texts()) }

    @Test
    fun placesFoundByTextOrAtTheMapsCentreGiveTheRouteAndAPlaceOutsideTheZonesShowsTheServersMessage() {
        // Uses a place other than Seed's point; choosing on the map then gives "Railway Station"
        // as the pick-up.
        val app = AppDriver().start().signIn("5550007001").location(46.0583, 14.5096).press("Ride")
        app.press("Where to?").type("Where from?", "x").press("Choose on map")
        has(app, "Railway Station", "[button Confirm]")
        app.press("Confirm").type("Where to?", "Cast").press("Castle Hill")
        has(app, "Railway Station → Castle Hill", "[button Request a ride]")
        // Back goes from the route to the search, where a destination outside the zones is tried;
        // after the message is closed, no request button may remain.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        app.type("Where to?", "Airp").press("Airport")
        has(app, "⚠️ Out of zone", "Sorry, we are not currently available in your area")
        app.press("Close")
        assertTrue(app.dump(), "[button Request a ride]" !in app.texts())
        app.stop()
    }

    @Test
    fun theClassesShowTheirPricesAndARideScheduledForLaterIsListedUntilTheRiderCancelsIt() {
        val app = route(AppDriver(), "5550007002", "City Park")
        has(app, "[button Standard]", "[button Comfort]", "[button Van]", "[button Schedule for later]")
        val classes = app.texts()
        // Tomorrow in the "EEE d MMM" English pattern, the label of the date button and of the
        // scheduled-ride texts.
        val date = LocalDate.now().plusDays(1).format(DateTimeFormatter.ofPattern("EEE d MMM", Locale.ENGLISH))
        app.press("Comfort").press("Schedule for later").press(date).press("10:00")
        has(app, "$date, 10:00\nThe price of a scheduled ride may change with the traffic on the day.")
        app.press("Request a ride")
        has(app, "[button Where to?]")
        // Exactly one scheduled ride is expected on the backend.
        val ride = app.server.taxi.rides.values.single { it.scheduled }
        // The class list was saved before a class was chosen; each class is expected to show its
        // price followed by two spaces and "6 min".
        assertTrue(classes.toString(), "${ride.quote.price}  6 min" in classes)
        assertEquals("Comfort", ride.quote.taxiClass.title)
        assertEquals(LocalDate.now().plusDays(1).toString() to "10:00", ride.scheduledDate to ride.scheduledTime)
        app.press("Scheduled rides")
        has(app, "Main Square → City Park\n$date, 10:00")
        app.press("Cancel ride")
        assertEquals("RIDE_CANCELED", ride.status)
        assertTrue(app.dump(), "[button Cancel ride]" !in app.texts())
        app.stop()
    }

    @Test
    fun theRideIsFollowedThroughItsStatusesWithItsDriver() {
        val app = route(AppDriver(), "5550007003", "Railway Station")
        app.press("Van").press("Request a ride")
        has(app, "Searching for a driver", "[button Cancel ride]")
        assertEquals("Van", app.server.taxi.lastRide()!!.quote.taxiClass.title)
        // Each taxiNext() moves the ride on one status: here from searching to the driver on the
        // way, then to arrived, then to the ride.
        app.taxiNext()
        has(app, "Driver will arrive in", "9 min", "[button Marko Novak]", "Skoda Octavia · LJ 12-ABC")
        app.press("Marko Novak")
        has(app, "Skoda Octavia\nLJ 12-ABC\n+38640111222")
        app.taxiNext()
        has(app, "Driver has arrived")
        app.taxiNext()
        has(app, "Enjoy your ride")
        assertTrue(app.dump(), "[button Cancel ride]" !in app.texts())
        app.stop()
    }

    @Test
    fun theRiderCancelsARideWhileTheDriverComesAndRatesAFinishedOne() {
        val app = route(AppDriver(), "5550007004", "Castle Hill")
        // One step takes the ride past the search, so the driver is already coming when the rider
        // cancels.
        app.press("Request a ride").taxiNext()
        val cancelled = app.server.taxi.lastRide()!!
        app.press("Cancel ride").press("Cancel")
        assertEquals("RIDE_CANCELED", cancelled.status)
        has(app, "[button Where to?]")

        app.press("Where to?").type("Where to?", "Cast").press("Castle Hill").press("Request a ride")
        // Four steps take the new ride to its end, where the rating screen with the ride's price
        // is expected.
        app.taxiNext().taxiNext().taxiNext().taxiNext()
        val ended = app.server.taxi.lastRide()!!
        has(app, "Rate your ride", ended.quote.price)
        app.press("4").type("Add a comment", "Friendly driver").press("Submit")
        assertEquals(4 to "Friendly driver", ended.rating to ended.comment)
        assertEquals("Thank you for your rating", app.toast)
        has(app, "[button Where to?]")
        app.stop()
    }

    @Test
    fun theCancelDialogClosedWithoutConfirmingKeepsTheRide() {
        val app = route(AppDriver(), "5550007008", "Castle Hill")
        app.press("Request a ride").taxiNext()
        app.press("Cancel ride")
        has(app, "Are you sure you want to cancel this ride?")
        app.press("Close")
        // Closing the dialog without confirming leaves the ride accepted on the backend.
        assertEquals("RIDE_ACCEPTED", app.server.taxi.lastRide()!!.status)
        has(app, "[button Cancel ride]")
        app.stop()
    }

    @Test
    fun aCancelConfirmedAfterTheRideStartedShowsTheServersRefusal() {
        val app = route(AppDriver(), "5550007009", "Castle Hill")
        app.press("Request a ride").taxiNext()
        // The ride is moved on two statuses while the cancel dialog is open, so the confirmation
        // reaches the server too late and ends in apiErrorDialog.
        app.press("Cancel ride").taxiNext().taxiNext().press("Cancel")
        assertEquals(app.dump(), "apiErrorDialog", app.destination())
        has(app, "The ride can no longer be cancelled")
        app.stop()
    }

    /**
     * The Compose version's where-to search, as the view-model map builds it for its route
     * (`taxiWhereToGoRoute/{argumentPlaceholder}`): under three letters it clears the list, a longer
     * query lists the server's places after a pause, and the same query again is answered from the
     * last answer at once.
     */
    @Test
    fun theWhereToSearchWaitsForThreeLettersAndAnswersTheSameQueryFromTheLastAnswer() {
        val app = AppDriver().start().signIn("5550007005")
        val model = whereToGo(app)
        model.onQueryChanged("Ra")
        // Two letters clear the suggestions at once, without any wait.
        assertEquals(emptyList<Any>(), model.suggestionsState.value)
        model.onQueryChanged("Rail ")
        // The longer query is answered only after 300 ms of virtual time have passed on the main
        // looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        app.settle()
        val titles = { (model.suggestionsState.value as List<*>).map { (it as PlaceSuggestion).title } }
        assertEquals(listOf("Railway Station"), titles())
        model.onQueryChanged("x")
        // "Rail" differs from the earlier "Rail " only by the trailing space, and it is answered
        // without moving the clock. The "x" between them does not clear the stored answer.
        model.onQueryChanged("Rail")
        assertEquals(listOf("Railway Station"), titles())
        app.stop()
    }

    /** A route that leaves the taxi zones gets no classes: the server's message is left for the screen to show. */
    @Test
    fun aRouteOutsideTheZonesGetsNoClassesAndLeavesTheServersMessage() {
        val app = AppDriver().start().signIn("5550007006")
        val model = whereToGo(app)
        // The ride view model comes from the same factory, created for the activity.
        val taxi = (app.activity.application as EntryPointHost).viewModelFactory(app.activity)!!.create(TaxiViewModel::class.java)
        // Each Place is given as name, then longitude, then latitude, then id; the airport lies at
        // 0, 0.
        model.setWaypoints(listOf(Place("Main Square", Seed.LONGITUDE, Seed.LATITUDE, "pl-square"), Place("Airport", 0.0, 0.0, "pl-airport")))
        model.requestPlacePicker(taxi)
        app.settle()
        assertEquals("Sorry, we are not currently available in your area", taxi.launcher.failure.value)
        // The failure lands on the launcher, while places stays null and the where-to model's
        // errorState stays false.
        assertEquals(null to false, taxi.places.value to model.errorState.value)
        app.stop()
    }

    /** A stop moved or removed on the route screen is moved or left out in the route that is requested too. */
    @Test
    fun aStopMovedOrRemovedOnTheRouteScreenChangesTheRequestedRoute() {
        val app = AppDriver().start().signIn("5550007007")
        val model = whereToGo(app)
        val square = Place("Main Square", Seed.LONGITUDE, Seed.LATITUDE, "pl-square")
        val park = Place("City Park", Seed.LONGITUDE, Seed.LATITUDE, "pl-park")
        model.setWaypoints(listOf(square, park))
        // Moving stop 0 to 1 swaps the two stops, and removing index 1 then drops the square.
        model.onStopMoved(0, 1)
        assertEquals(listOf(park, square), model.getWaypoints())
        model.onStopRemoved(1)
        assertEquals(listOf(park), model.getWaypoints())
        app.stop()
    }

    /** A place picked on the map for a stop shows under its name in the route screen's stops. */
    @Test
    fun aPlacePickedOnTheMapShowsInTheRouteStops() {
        val app = AppDriver().start().signIn("5550007010")
        val model = whereToGo(app)
        // The result targets stop index 1, and the test reads that same stop's text field.
        SelectedPlaceUpdater(model, null).invoke(ChoosePlaceOnMapResult(1, Place("City Park", Seed.LONGITUDE, Seed.LATITUDE, "pl-park")), null)
        assertEquals("City Park", model.routeStops.value[1].textFieldValue.text)
        app.stop()
    }

    /** The where-to search as the view-model map builds it for its route (`taxiWhereToGoRoute/{argumentPlaceholder}`). */
    private fun whereToGo(app: AppDriver): TaxiWhereToGoViewModel {
        // A bare Fragment carries the route argument as JSON allowing two extra waypoints, and the
        // factory is created for this fragment.
        val route = Fragment().apply { arguments = Bundle().apply { putString("argumentPlaceholder", "{\"maxExtraWaypoints\":2}") } }
        return (app.activity.application as EntryPointHost).viewModelFactory(route)!!.create(TaxiWhereToGoViewModel::class.java)
    }
}
