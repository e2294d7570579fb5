/*
 * Writes true for the location flag through the provider's DataStore edit and suspends until the
 * edit completes.
 */
package belmetra

import androidx.datastore.preferences.core.edit
import preferences.LocationFlagUpdate

internal suspend fun setLocationFlagTrueCoroutine(vm: BelmeTraViewModel) {
    vm.locationProvider.storage.edit(LocationFlagUpdate(true, null))
    Unit
}
