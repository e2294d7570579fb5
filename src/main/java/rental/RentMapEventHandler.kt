/*
 * Starts the map's load through RentMapViewModel.launchLoad in viewModelScope, so the work is
 * cancelled when that view model is cleared.
 */
package rental

import androidx.lifecycle.viewModelScope
import tormevan.app.features.rent.map.RentMapViewModel

/** The rental map's one-time work when its screen first binds it: loading its zones and the rider's rental. */
class RentMapEventHandler(private val model: RentMapViewModel) : () -> Unit {
    override fun invoke() {
        RentMapViewModel.launchLoad(model.viewModelScope, model)
    }
}
