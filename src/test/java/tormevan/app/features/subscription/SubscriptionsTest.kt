/*
 * Drives the subscription screen from the drawer and checks both the screen's texts and the plan
 * and wallet balance stored on the shared backend. Every test starts from the same rider with no
 * plan and a balance of 2500, set in a @Before step, because the backend keeps its state between
 * tests. Purchases and cancellations chain presses, so each press must land on the screen the
 * previous one opened.
 */
package tormevan.app.features.subscription

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** The subscription screen from the drawer's subscription item: the plans, the FAQ, buying a plan and cancelling it. */
@RunWith(RobolectricTestRunner::class)
class SubscriptionsTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }

        /** The known rider's account (Seed). */
        const val RIDER = 9999
    }

    /**
     * Without this reset a plan bought in one test would hide the plans on sale in the next, and
     * the balance would drift.
     */
    @Before
    fun noPlanAndTheSeedBalance() {
        AppDriver.backend().subscriptions.held.remove(RIDER)
        AppDriver.backend().wallet.wallet(RIDER).balance = 2500
    }

    /**
     * Signs in the known rider and opens the drawer's Subscriptions item; every test begins here.
     */
    private fun subscriptions(): AppDriver = AppDriver().start().signIn().swipeDrawer().press("Subscriptions")

    @Test
    fun theSubscriptionItemListsThePlansOnSaleWithTheirDailyLimits() {
        val app = subscriptions()
        assertEquals("subscriptionFragment", app.destination())
        val texts = app.texts()
        assertTrue(app.dump(), "[button Daily Rider]" in texts && "[button Weekend Pass]" in texts && "[button Commuter Max]" in texts)
        assertTrue(app.dump(), "[button 9.99 €]" in texts && "[button Pause minutes: 10]" in texts)
        assertTrue(app.dump(), "[button Purchase]" in texts)
        app.stop()
    }

    @Test
    fun theFaqOpensAnAnswerAndGoesBack() {
        val app = subscriptions().press("FAQ")
        assertEquals("subscriptionFaqFragment", app.destination())
        // The answer is absent until its question is pressed, so the FAQ starts collapsed.
        assertFalse(app.dump(), app.texts().any { it.startsWith("Yes, cancel any time") })
        app.press("Can I cancel?")
        assertTrue(app.dump(), app.texts().any { it.startsWith("Yes, cancel any time") })
        app.press("back")
        assertEquals("subscriptionFragment", app.destination())
        app.stop()
    }

    @Test
    fun aPlanBoughtWithTheBalanceBecomesTheRidersPlanWithItsUsage() {
        val app = subscriptions().press("Weekend Pass").press("Purchase")
        assertTrue(app.dump(), "Thank you, subscription purchased!" in app.texts())
        app.press("OK")
        val texts = app.texts()
        assertTrue(app.dump(), "[button Weekend Pass]" in texts && "[button Daily limits]" in texts && "[button Unlocks: 0 / 5]" in texts)
        assertFalse(app.dump(), "[button Daily Rider]" in texts)
        // The balance is kept in cents: 2500 minus 1501 is 999, the pass's 9.99 € price.
        assertEquals(1501L, app.server.wallet.wallet(RIDER).balance)
        // Uses one daily unlock on the server directly, so a freshly opened screen must show the
        // new count.
        app.server.subscriptions.use(RIDER, "subscription.unlocks.day")
        app.stop()
        // The same rider opens the screen again (still signed in).
        val again = AppDriver().start().swipeDrawer().press("Subscriptions")
        assertTrue(again.dump(), "[button Unlocks: 1 / 5]" in again.texts())
        again.stop()
    }

    @Test
    fun aPlanDearerThanTheBalanceAsksForATopUpOfWhatIsMissing() {
        val app = subscriptions().press("Commuter Max").press("Purchase")
        assertTrue(app.dump(), "Top up required" in app.texts())
        // Worked number: the balance is 25.00 €, so a 24.99 € shortfall means the plan costs 49.99
        // €; nothing is charged and no plan is held.
        assertTrue(app.dump(), "To purchase subscription you need to top up your wallet first: 24.99 €" in app.texts())
        assertEquals(null, app.server.subscriptions.held[RIDER])
        assertEquals(2500L, app.server.wallet.wallet(RIDER).balance)
        app.stop()
    }

    @Test
    fun cancellingTheRidersPlanBringsBackThePlansOnSale() {
        // Buys Daily Rider first so there is a plan to cancel; OK closes the thank-you dialog.
        val app = subscriptions().press("Daily Rider").press("Purchase").press("OK").press("Cancel subscription")
        assertEquals("cancelSubscriptionDialog", app.destination())
        assertTrue(app.dump(), "Cancel your subscription?" in app.texts())
        app.press("Yes, cancel it")
        assertEquals("subscriptionFragment", app.destination())
        assertEquals("Your subscription is canceled", app.toast)
        assertEquals(null, app.server.subscriptions.held[RIDER])
        assertTrue(app.dump(), "[button Commuter Max]" in app.texts() && "[button Purchase]" in app.texts())
        app.stop()
    }

    @Test
    fun keepingThePlanClosesTheDialogAndKeepsIt() {
        // Keep my plan dismisses the dialog without touching the plan held on the server.
        val app = subscriptions().press("Daily Rider").press("Purchase").press("OK").press("Cancel subscription").press("Keep my plan")
        assertEquals("subscriptionFragment", app.destination())
        assertTrue(app.dump(), app.server.subscriptions.held[RIDER] != null)
        assertTrue(app.dump(), "[button Cancel subscription]" in app.texts())
        app.stop()
    }
}
