package tormevan.app.features.sharing.map

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import app.maxmotion.gourban.app.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import tormevan.app.AppDriver

/** A signed-in rider sees the vehicles, zones, stations and parking places around them on the map and taps a vehicle. */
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
    fun theMapShowsWhatIsAroundTheRiderAndATapSelectsTheVehicle() {
        val app = AppDriver().start().signIn()
        val map = app.maps().single()
        val titles = map.markers.map { it.title }
        assertTrue(app.dump(), listOf("Scooter 101", "Scooter 102", "Bike 201", "Central station dock", "P").all { it in titles })
        // The park zone and the no-parking zone inside it, lowest priority first (zones load after the vehicles).
        val end = System.currentTimeMillis() + 5000
        while (map.polygons.isEmpty() && System.currentTimeMillis() < end) app.settle(500)
        assertEquals(listOf("zones", "no_parking_zones"), map.polygons.map { (it.tag as tormevan.app.data.map.ZoneEntity).type })

        app.press("Bike 201")
        val host = app.activity.supportFragmentManager.findFragmentById(R.id.navHostFragmentContainerView) as NavHostFragment
        val vm = ViewModelProvider(host.navController.getBackStackEntry(R.id.navigationDrawerFragment))[SharingMapViewModel::class.java]
        assertEquals(201, vm.selectedVehicle.value?.id)
        assertEquals(map.markers.first { it.title == "Bike 201" }.position, map.cameraPosition.target)
        app.stop()
    }
}
