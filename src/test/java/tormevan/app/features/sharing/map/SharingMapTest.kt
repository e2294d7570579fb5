/*
 * Checks what the map shows to a signed-in rider: markers, zone polygons and the accuracy circle,
 * all read through AppDriver's maps(). The seeded backend gives the first test its markers and two
 * zones. The other tests add one zone to the shared backend, check its place among the polygons,
 * and remove the zone in finally so later tests see the seeded set again.
 */
package tormevan.app.features.sharing.map

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import server.Seed
import server.SharingRoutes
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
        // single() fails unless exactly one map is shown.
        val map = app.maps().single()
        val titles = map.markers.map { it.title }
        assertTrue(app.dump(), listOf("Scooter 101", "Scooter 102", "Bike 201", "Bike 202", "Central station dock").all { it in titles })
        // Parking places are the markers titled "P"; the seed has two of them.
        assertEquals(app.dump(), 2, titles.count { it == "P" })
        // The park zone and the no-parking zone inside it, lowest priority first.
        assertEquals(listOf("ParkZone-1", "NoParkZone-2"), map.polygons.map { it.tag })
        // The rider's place, with its accuracy circle.
        assertEquals(1, map.circles.size)
        app.stop()
    }

    @Test
    fun aZoneOpenThisWeekShowsOnTheMap() {
        val (lat, lng) = Seed.LATITUDE to Seed.LONGITUDE
        // A square 0.02 degrees to each side of the seed point, with work hours from 0 to 604800
        // seconds, which is 7 × 24 × 3600, one full week.
        val zone = SharingRoutes.Zone("zones", 3, listOf(lat - 0.02 to lng - 0.02, lat - 0.02 to lng + 0.02, lat + 0.02 to lng + 0.02, lat + 0.02 to lng - 0.02),
            "3333AA", listOf("scooter", "bike"), mapOf("work_hours" to listOf(listOf(0, 604_800))))
        AppDriver.backend().sharing.zones.add(zone)
        try {
            val app = AppDriver().start().signIn()
            // The tag is made from the zone's kind and id, so zone 3 of kind "zones" shows as
            // ParkZone-3.
            assertTrue(app.dump(), "ParkZone-3" in app.maps().single().polygons.map { it.tag })
            app.stop()
        } finally {
            AppDriver.backend().sharing.zones.remove(zone)
        }
    }

    @Test
    fun aPaidZoneWithoutPriorityLiesBetweenTheParkAndNoParkingZones() {
        val (lat, lng) = Seed.LATITUDE to Seed.LONGITUDE
        // A smaller paid zone with no map of extra values, so it has no priority or work hours.
        val zone = SharingRoutes.Zone("paid_zones", 4, listOf(lat - 0.005 to lng - 0.005, lat - 0.005 to lng + 0.005, lat + 0.005 to lng + 0.005, lat + 0.005 to lng - 0.005),
            "3333AA", listOf("scooter", "bike"))
        AppDriver.backend().sharing.zones.add(zone)
        try {
            val app = AppDriver().start().signIn()
            // The expected order puts the paid zone between the seeded park zone and the seeded
            // no-parking zone.
            assertEquals(app.dump(), listOf("ParkZone-1", "PaidParkingZone-4", "NoParkZone-2"), app.maps().single().polygons.map { it.tag })
            app.stop()
        } finally {
            AppDriver.backend().sharing.zones.remove(zone)
        }
    }
}
