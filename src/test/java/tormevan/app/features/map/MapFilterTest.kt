/*
 * Signs in, opens the map's filter and presses its options. It then compares the markers of the
 * single map and the shown texts before and after the filter is cleared.
 */
package tormevan.app.features.map

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** The map's filter: the vehicle types and whether the stations show; clearing it shows everything again. */
@RunWith(RobolectricTestRunner::class)
class MapFilterTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @Test
    fun theFilterNarrowsWhatTheMapShows() {
        val app = AppDriver().start().signIn().press("Filter")
        // Re-read on each call, so it gives the markers as they are after the latest press.
        fun titles() = app.maps().single().markers.map { it.title }
        app.press("bike").press("showStationSwitch")
        assertTrue(app.dump(), "[button ✓ bike]" in app.texts())
        // Two filters set: one vehicle type and the hidden stations.
        assertTrue(app.dump(), "2" in app.texts())
        // Titles that are null, "P" or "-" are left out, so only named vehicles are compared.
        assertEquals(listOf("Bike 201", "Bike 202"), titles().filter { it != null && it != "P" && it != "-" }.sorted())
        assertFalse(app.dump(), "Central station dock" in titles())

        app.press("Clear all")
        assertTrue(app.dump(), listOf("Scooter 101", "Scooter 102", "Central station dock").all { it in titles() })
        app.stop()
    }

    @Test
    fun hidingOnlyTheStationsOffersToClearTheFilter() {
        val app = AppDriver().start().signIn().press("Filter")
        // With nothing filtered, the Clear all button is not shown. Turning the station switch
        // alone makes it appear.
        assertFalse(app.dump(), "[button Clear all]" in app.texts())
        app.press("showStationSwitch")
        assertTrue(app.dump(), "[button Clear all]" in app.texts())
        app.stop()
    }
}
