/*
 * Holds one observable route that writers set directly; null means no route, which is not the same
 * as an empty list.
 */
package mapui

import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The Compose version's home map state, written from its callers (ShareViewModel's handlers, the
 * home screen): the route the map draws, null when there is none.
 */
class MapUiState {
    val route: MutableStateFlow<List<LatLng>?> = MutableStateFlow(null)
}
