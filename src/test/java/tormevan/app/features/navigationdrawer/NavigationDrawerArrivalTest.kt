/*
 * Signs the default rider in and checks the drawer, using the sidebar's user name view and the
 * backend's record of ride requests.
 */
package tormevan.app.features.navigationdrawer

import app.maxmotion.gourban.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** A signed-in rider arrives at the drawer over the map: the sidebar reads the rider, the map the ride in progress. */
@RunWith(RobolectricTestRunner::class)
class NavigationDrawerArrivalTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @Test fun aSignedInRiderArrivesAtTheDrawerOverTheMapWhichReadsTheRiderAndTheRide() {
        // The same backend call that the class setup makes returns the rides' request record.
        val rides = AppDriver.backend().rides
        // Clearing the record first means the first request checked below is one made after this
        // point.
        rides.asked.clear()
        val app = AppDriver().start().signIn()
        assertEquals("navigationDrawer", app.destination())
        val root = app.activity.window.decorView
        assertEquals("Alex Rider", root.findViewById<android.widget.TextView>(R.id.userName)!!.text.toString())
        // The map asked for the ride in progress; no vehicle was selected yet.
        assertTrue(rides.asked.isNotEmpty() && rides.asked.first().isEmpty())
        app.stop()
    }
}
