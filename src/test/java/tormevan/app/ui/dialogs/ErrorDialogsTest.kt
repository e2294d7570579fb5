/*
 * Makes the shared backend fail the GET user call, or demand a newer app, and checks which shared
 * dialog the app opens. Failures and the minimum version are reset after every test, since the
 * backend outlives each test and other tests rely on a working GET user.
 */
package tormevan.app.ui.dialogs

import android.content.Intent
import android.widget.TextView
import app.maxmotion.gourban.app.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** The shared dialogs appear when a call fails or the server asks for an update, from the start. */
@RunWith(RobolectricTestRunner::class)
class ErrorDialogsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @After
    fun heal() {
        AppDriver.backend().failures.heal("GET user")
        AppDriver.backend().minimumVersion = "0"
    }

    @Test
    fun aFailedCallShowsTheServersMessageOrElseTheGeneralError() {
        val app = AppDriver().start()
        app.server.failures.fail("GET user", 400, "Your account is blocked")
        app.signIn()
        assertEquals("apiErrorDialog", app.destination())
        assertTrue(app.dump(), "Your account is blocked" in app.texts())
        // Switched to a bare 500 before Close: this app still reaches the drawer, and the next
        // start meets the 500.
        app.server.failures.fail("GET user", 500)
        app.press("Close")
        assertEquals("navigationDrawer", app.destination())
        app.stop()
        // Signed in, the app starts at the drawer, which reads the rider again.
        val again = AppDriver().start()
        // A 500 without a message falls back to the general error dialog.
        assertEquals("generalErrorDialog", again.destination())
        assertTrue(again.dump(), "Oops! Something went wrong!" in again.texts())
    }

    @Test
    fun noConnectionShowsNoInternetAndTryAgainRunsTheCallAgain() {
        val app = AppDriver().start()
        app.server.failures.fail("GET user", 0)
        app.signIn()
        assertEquals("noInternetConnectionDialog", app.destination())
        assertTrue(app.dump(), "Problem with connection" in app.texts())
        app.server.failures.heal("GET user")
        // Try again repeats the GET user call, which now succeeds, and the drawer shows the
        // server's balance.
        app.press("Try again")
        assertEquals("navigationDrawer", app.destination())
        assertEquals(app.server.wallet.balanceOf(9999), app.activity.findViewById<TextView>(R.id.balance)!!.text.toString())
    }

    @Test
    fun anUpdateTheServerRequiresStopsTheStartAtTheUpdateDialog() {
        // Set before start so the version check made while starting sees it.
        AppDriver.backend().minimumVersion = "9"
        val app = AppDriver().start()
        assertEquals("mandatoryUpdateDialog", app.destination())
        app.press("Update the app")
        assertEquals(Intent.ACTION_VIEW + " " + app.server.updateLink, app.intent)
        // The dialog stays after the store link opens, so the app cannot be used past it.
        assertEquals("mandatoryUpdateDialog", app.destination())
    }
}
