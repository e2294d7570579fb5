/*
 * Checks the how-to-ride screen that the support screen opens, using the tutorial steps that the
 * shared backend serves. Each test works out the expected order itself: the START step comes
 * first, then the rest in step order. One test injects a server failure and heals it in a finally
 * block, because the backend outlives the test.
 */
package tormevan.app.features.ride.tutorial

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import tormevan.app.AppDriver
import java.time.Duration

/** How to ride, from the support screen's how-to-ride item: the server's steps, one page each, in order. */
@RunWith(RobolectricTestRunner::class)
class TutorialTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @Test
    fun theStepsShowOneByOneWithNext() {
        val app = AppDriver().start().signIn().swipeDrawer().press("Support").press("How to ride")
        assertEquals("howToRideFragment", app.destination())
        // false sorts before true, so steps of type START come first and each group is ordered by
        // step; a START step 2 thus comes before another type's step 1.
        val steps = app.server.rides.tutorials.sortedWith(compareBy({ it.type != "START" }, { it.step }))
        steps.forEachIndexed { i, step ->
            if (i > 0) app.press("Next")
            assertTrue(app.dump(), step.title in app.texts() && step.subtitle in app.texts())
        }
        app.stop()
    }

    @Test
    fun theFirstStepStaysShownAfterLoading() {
        val app = AppDriver().start().signIn().swipeDrawer().press("Support").press("How to ride")
        // Moves the main looper one second of virtual time ahead, so any late result of the
        // loading has arrived before the first step is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        app.settle()
        val first = app.server.rides.tutorials.sortedWith(compareBy({ it.type != "START" }, { it.step })).first()
        assertTrue(app.dump(), first.title in app.texts())
        app.stop()
    }

    @Test
    fun aFailedFetchShowsThatTheTutorialIsNotAvailable() {
        // Every GET of user/tutorial/main answers 500 until the call is healed in finally;
        // otherwise the failure would carry over into other tests on the shared backend.
        AppDriver.backend().failures.fail("GET user/tutorial/main", 500)
        try {
            val app = AppDriver().start().signIn().swipeDrawer().press("Support").press("How to ride")
            assertEquals("howToRideFragment", app.destination())
            assertTrue(app.dump(), "Tutorial is not available at the moment" in app.texts())
            app.stop()
        } finally {
            AppDriver.backend().failures.heal("GET user/tutorial/main")
        }
    }
}
