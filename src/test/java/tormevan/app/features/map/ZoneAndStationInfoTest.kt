/*
 * Signs in, then taps a no-parking zone and a dock station on the map, checking each dialog's
 * destination name and texts.
 */
package tormevan.app.features.map

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** A tap on a zone explains the zone; a tap on a dock station shows its free slots and docked vehicles, one of which can be picked. */
@RunWith(RobolectricTestRunner::class)
class ZoneAndStationInfoTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @Test
    fun zoneAndStationInfo() {
        val app = AppDriver().start().signIn()
        app.press("NoParkZone-2")
        assertEquals("zoneInfoDialog", app.destination())
        assertTrue(app.dump(), app.texts().containsAll(listOf("No parking zone", "You can't end your ride here. Please check the map for other parking alternatives.")))
        app.press("OK")

        app.press("Central station dock")
        assertEquals("stationInfoDialog", app.destination())
        // The station shows its free slots as available over total, here 4 of 10, and each docked
        // vehicle as a button.
        assertTrue(app.dump(), app.texts().containsAll(listOf("Central station dock", "Available slots: 4/10", "[button Bike 202]")))
        app.press("Bike 202")
        // Picking a docked vehicle returns to the drawer, where its name "Bike 202" and code
        // "B-202" are shown.
        assertEquals("navigationDrawer", app.destination())
        assertTrue(app.dump(), app.texts().containsAll(listOf("Bike 202", "B-202")))
        app.stop()
    }
}
