/*
 * Drives the whole app through AppDriver against the shared backend to check the navigation drawer
 * and the screens it opens. Each test starts the app, signs in, opens the menu, presses the labels
 * it needs, and then checks the navigation destination, the texts shown or the state recorded by
 * the backend. The backend is set up once for the class and keeps its state across tests. For that
 * reason most tests sign in with their own phone number, and the two that share 5550009999 only
 * read data.
 */
package tormevan.app.features.navigationdrawer

import androidx.navigation.fragment.NavHostFragment
import app.maxmotion.gourban.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver
import tormevan.app.features.profile.ProfileFragment

/** The drawer and its own sections, from the start of the app against the server stand-in. */
@RunWith(RobolectricTestRunner::class)
class DrawerSectionsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            // Runs once before any test, so every test in the class talks to the same backend.
            AppDriver.backend()
        }
    }

    /**
     * Starts the app, signs in with the given number and opens the drawer from the map's Menu
     * button. It returns the driver so that calls can be chained.
     */
    private fun drawer(number: String) = AppDriver().start().signIn(number).press("Menu")

    @Test
    fun theMapsMenuOpensTheDrawerWithTheRiderAndItsItemsOpenTheirSections() {
        val app = drawer("5550009999")
        val shown = app.texts()
        // The list of shown texts is the assertion message, so a failure shows what was actually
        // on screen.
        assertTrue(shown.toString(), "Alex Rider" in shown && listOf("Fleet", "My wallet", "Ride history", "Support", "Profile", "Get free rides").all { "[button $it]" in shown })
        assertEquals("navigationDrawer", app.destination())
        app.press("Profile")
        assertEquals("profileFragment", app.destination())
        // The back press comes back to the map only after settle() has run the pending work; Menu
        // is pressed again after that.
        app.activity.onBackPressedDispatcher.onBackPressed()
        app.settle()
        app.press("Menu").press("Ride history")
        assertEquals("rideHistoryListFragment", app.destination())
        app.stop()
    }

    @Test
    fun theProfileSavesTheNameAndEmailAndRefusesAMalformedEmail() {
        val app = drawer("5550001202").press("Profile")
        val account = app.server.signIn.users.getValue("15550001202")
        app.type("Type your name", "Ann Lee").type("Email", "ann.example.com").press("Save")
        // "ann.example.com" has no @, so the app shows "Wrong email" and the account's email is
        // still the empty string.
        assertTrue(app.dump(), "Wrong email" in app.texts())
        assertEquals("", account.email)
        // OK closes the error before the corrected email is typed and saved.
        app.press("OK").type("Email", "ann@example.com").press("Save")
        assertEquals("Ann Lee" to "ann@example.com", account.name to account.email)
        assertEquals("Profile saved", app.toast)
        app.stop()
    }

    @Test
    fun theProfileWatchesTheRiderOnceHoweverOftenTheRiderChanges() {
        val app = drawer("5550001206").press("Profile")
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment
        // The subscriptionCount of the current-user flow is read before and after two saves; an
        // equal count means saving adds no new collectors.
        val watchers = (host.childFragmentManager.primaryNavigationFragment as ProfileFragment).viewModel.userManager().currentUser.subscriptionCount
        val first = watchers.value
        app.type("Type your name", "Ann Lee").type("Email", "ann@example.com").press("Save")
        app.type("Type your name", "Ann B Lee").press("Save")
        assertEquals("Profile saved", app.toast)
        assertEquals(first, watchers.value)
        app.stop()
    }

    @Test
    fun loggingOutAndDeletingTheAccountGoBackToTheLogin() {
        val app = drawer("5550001203").press("Profile").press("Log out")
        app.press("Log out")
        assertEquals("loginFragment", app.destination())
        app.signIn("5550001203").press("Menu").press("Profile").press("Delete account").press("Delete account")
        assertEquals("loginFragment", app.destination())
        // After the deletion the user is gone from the backend, and so is the phone-code account
        // for the same number.
        assertNull(app.server.signIn.users["15550001203"])
        assertFalse(app.server.phoneCodes.hasAccount("1", "5550001203"))
        app.stop()
    }

    @Test
    fun theLanguageChosenInTheProfileChangesTheTexts() {
        val app = drawer("5550001204").press("Profile").press("Language").press("Deutsch")
        val shown = app.texts()
        // After Deutsch is chosen, the profile's buttons are expected to have German labels.
        assertTrue(shown.toString(), "[button Sprache]" in shown && "[button Abmelden]" in shown)
        app.stop()
    }

    @Test
    fun aFleetIsJoinedByItsCodeAndChosen() {
        val app = drawer("5550001205").press("Fleet")
        assertEquals("selectFleetFragment", app.destination())
        // The wrong code must bring up the error; then the right code on the same screen joins the
        // fleet.
        app.press("Join fleet via code").type("Type code here", "WRONG1").press("Join")
        assertTrue(app.dump(), "Sorry, this code is incorrect" in app.texts())
        app.type("Type code here", "CAMPUS24").press("Join")
        assertEquals("You have joined new private fleet", app.toast)
        // Choosing the joined fleet goes back to the drawer, and its name then shows as a button
        // there.
        app.press("Campus")
        assertEquals("navigationDrawer", app.destination())
        assertTrue(app.press("Menu").dump(), "[button Campus]" in app.texts())
        app.stop()
    }

    @Test
    fun theRideHistoryListsThePastRidesPageByPageAndShowsARide() {
        val app = drawer("5550009999")
        // Pages asked for before this point are dropped, so only the requests made by opening the
        // history are compared: pages 1 and 2.
        val asked = app.server.drawer.pagesAsked.size
        app.press("Ride history")
        val shown = app.texts()
        assertEquals(listOf(1, 2), app.server.drawer.pagesAsked.drop(asked))
        assertTrue(shown.toString(), "[button 2024-05-12 08:22]" in shown && "[button 2024-05-01 08:11]" in shown)
        app.press("2024-05-12 08:22")
        assertEquals("rideHistoryFragment", app.destination())
        val ride = app.dump()
        assertTrue(ride, "Vehicle: S-212" in ride && "ID: 112" in ride && "(marker) Start" in ride && "(marker) End" in ride)
        app.stop()
    }
}
