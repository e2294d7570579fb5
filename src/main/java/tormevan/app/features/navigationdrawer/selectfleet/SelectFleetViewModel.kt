/*
 * Persists the chosen fleet, clearing the session cache only when the id changes.
 */
package tormevan.app.features.navigationdrawer.selectfleet

import kotlinx.coroutines.flow.first
import navigation.NavigationHelper
import session.SessionDataStore

class SelectFleetViewModel(val dataSource: SessionDataStore) : NavigationHelper() {


    suspend fun saveUserFleetId(id: Int) {
        val oldId = dataSource.data.first().fleetId

        // A repeated id writes nothing.
        if(id == oldId) return
        dataSource.resetCache()
        dataSource.saveFleet(id)
    }

}
