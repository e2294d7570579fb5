/*
 * Signs a rider in through AppDriver, opens the free-rides item from the drawer, and checks that
 * the rider's code is shown and passed to both the SMS and the chooser intents. The backend is
 * prepared once for the class before the test drives the app.
 */
package tormevan.app.features.freeride

import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** Free rides from the drawer's item: the rider's invite code and sharing it. */
@RunWith(RobolectricTestRunner::class)
class FreeRideTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @Test
    fun theInviteCodeIsSharedByTextMessageWithTheShareLink() {
        val app = AppDriver().start().signIn().swipeDrawer().press("Get free rides")
        assertEquals("freeRideFragment", app.destination())
        assertTrue(app.dump(), "ALEX9999" in app.texts())
        app.press("SMS")
        // The driver's intent text is only the action and the data URI. The message itself travels
        // in the "sms_body" extra of the started intent.
        assertEquals("android.intent.action.SENDTO smsto:", app.intent)
        assertEquals(
            "Get a free ride on Scootly scooters with a promo code: ALEX9999. Download the app here: https://rider.example/invite/ALEX9999",
            app.startedIntent?.getStringExtra("sms_body")
        )
        app.press("Other apps")
        assertEquals(Intent.ACTION_CHOOSER, app.startedIntent?.action)
        app.stop()
    }
}
