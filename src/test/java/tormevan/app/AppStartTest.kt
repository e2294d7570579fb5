/*
 * Drives the app from a cold start through its first screens. Each test builds an AppDriver, steps
 * it with typed text and presses, checks the current destination name after each step, and stops
 * the driver at the end. The first test checks the splash-to-login hand-off, the second the path
 * for an unknown number through registration, and the third the SMS login for a number the backend
 * already knows.
 */
package tormevan.app

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The app starts from the manifest's application and leads a new user from the splash to login. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    /**
     * Runs once before any test of the class, so AppDriver.backend() has been called before the
     * first driver starts.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @Test
    fun startsAndLeavesTheSplashForLogin() {
        assertTrue(RuntimeEnvironment.getApplication() is RiderApplication)
        val app = AppDriver()
        // Setting up the controller by hand, rather than through start(), lets the test see the
        // splash before anything settles.
        app.controller.setup()
        assertEquals("splashFragment", app.destination())
        app.settle()
        assertEquals("loginFragment", app.destination())
        assertTrue(app.dump(), "[field Phone number: ]" in app.texts())
        app.stop()
    }

    @Test
    fun aNewRiderRegistersFromTheStartAndArrivesAtTheDrawer() {
        val app = AppDriver().start()
        app.type("Phone number", "5550001111").press("Continue")
        // A number the backend has no account for leads to this dialog rather than to the code
        // screen.
        assertEquals("loginFailedUserNotFoundDialog", app.destination())
        app.press("Try again")
        assertEquals("registerFragment", app.destination())
        app.type("Type your name", "Ann Lee").type("Email", "ann@example.com").press("Create account")
        assertEquals("phoneConfirmationFragment", app.destination())
        app.sms().press("Confirm")
        assertEquals("navigationDrawer", app.destination())
        // The account is looked up by "1" together with the typed number, the same pair the
        // known-rider test adds.
        assertTrue(app.server.phoneCodes.hasAccount("1", "5550001111"))
        app.stop()
    }

    @Test
    fun aKnownRiderLogsInWithTheSmsCode() {
        val app = AppDriver().start()
        app.server.phoneCodes.addAccount("1", "5550002222")
        app.type("Phone number", "5550002222").press("Continue")
        assertEquals("phoneConfirmationFragment", app.destination())
        // Confirming before the SMS arrives keeps the rider on the confirmation screen; only after
        // sms() does Confirm reach the drawer.
        app.press("Confirm")
        assertEquals("phoneConfirmationFragment", app.destination())
        app.sms().press("Confirm")
        assertEquals("navigationDrawer", app.destination())
        app.stop()
    }
}
