/*
 * Holds the zone handed to the info dialog through saved state under "zone".
 */
package tormevan.app.features.map.zoneinfo

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import providers.LocalizationProvider
import tormevan.app.data.map.ZoneEntity

class ZoneInfoViewModel(
	savedStateHandle: SavedStateHandle,
	val repository: LocalizationProvider
) : ViewModel() {

	/**
	 * Without that entry, creating the view model throws.
	 */
	val zone = savedStateHandle.get<ZoneEntity>("zone") ?: throw Throwable("zone not set")

}
