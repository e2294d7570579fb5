/*
 * Pairs a places repository with a rider location observer and exposes a pick-up state flow that
 * starts at c0_2.a.
 */
package tormevan.app.features.taxi.map.wheretogo

import base.BaseViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import places.PlacesRepository
import tormevan.app.location.RiderAppLocationObserver
import xp.c0_2

class ChoosePickUpAndDestinationViewModel(
    val repository: PlacesRepository,
    val locationObserver: RiderAppLocationObserver
) : BaseViewModel() {
    val pickUpState = MutableStateFlow<c0_2>(c0_2.a)
}
