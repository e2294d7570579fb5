package tormevan.app.features.sharing.map

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** A signed-in rider sees the vehicles, zones, stations and parking places around them on the map. */
@RunWith(RobolectricTestRunner::class)
class SharingMapTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun backend() {
            AppDriver.backend()
        }
    }

    @Test
    fun theMapShowsWhatIsAroundTheRider() {
        val app = AppDriver().start().signIn()
        val map = app.maps().single()
        val titles = map.markers.map { it.title }
        assertTrue(app.dump(), listOf("Scooter 101", "Scooter 102", "Bike 201", "Bike 202", "Central station dock").all { it in titles })
        assertEquals(app.dump(), 2, titles.count { it == "P" })
        // The park zone and the no-parking zone inside it, lowest priority first.
        assertEquals(listOf("ParkZone-1", "NoParkZone-2"), map.polygons.map { it.tag })
        // The rider's place, with its accuracy circle.
        assertEquals(1, map.circles.size)
        app.stop()
    }
}
