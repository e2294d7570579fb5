package tormevan.app.features.map

import android.graphics.Point
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.Marker
import gt.NavigationHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import ks.PreferencesStore
import tormevan.app.data.app.RiderAppRepository
import tormevan.app.location.RiderAppLocationObserver
import tt.MapStateProvider

class MapViewModel(
    val locationObserver: RiderAppLocationObserver,
    val preferences: PreferencesStore,
    val repository: RiderAppRepository,
) : NavigationHelper() {
    /**
     * Left null here; only its declaration is shown.
     */
    var lastPoint: Point? = null

    /** The map once the map screen has set it up, and the rider's location marker on it. */
    val mapFlow = MutableStateFlow<GoogleMap?>(null)
    var locationMarker: Marker? = null

    private val bottomNavigationVisibilityState = MutableStateFlow(false)
    val bottomNavigationVisibility = bottomNavigationVisibilityState.asStateFlow()

    /**
     * Holds false at start and is not read or written within this class.
     */
    private val bottomNavigationOverride = MutableStateFlow(false)

    override val mapState = MapStateProvider(this)

    /** The height of the system navigation bar a card over the map keeps clear of (0 until the screen measures it). */
    val navigationBarHeight = MutableStateFlow(0)

    /** Whether the map's bottom navigation (its control flows) is hidden. */
    val isBottomNavHidden get() = bottomNavigationVisibility.map { !it }

    /**
     * Suspends until the repository's settings flow emits a non-null value, so calling this before
     * settings load waits rather than failing.
     */
    suspend fun setBottomNavigationViewVisibility(isVisible: Boolean) {
        val settings = repository.settingsFlow.filterNotNull().first()
        // With zero or one filtered control flow the bottom navigation stays hidden whatever
        // isVisible is; for example, size 1 gives false even when isVisible is true.
        if (settings.filteredControlFlows.size <= 1) {
            bottomNavigationVisibilityState.value = false
        } else {
            bottomNavigationVisibilityState.value = isVisible
        }
    }
}
