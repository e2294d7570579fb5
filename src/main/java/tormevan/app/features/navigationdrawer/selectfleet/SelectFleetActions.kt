/*
 * Fragment-side coroutines for the fleet picker. Two collectors feed the adapter's fleet list and
 * its checked id. A selection saves the fleet id, then pops back.
 */
package tormevan.app.features.navigationdrawer.selectfleet

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.filterNotNull
import tormevan.app.data.user.Fleet

/** Lists the rider's fleets as last read from the server. */
suspend fun SelectFleetFragment.observeFleets() {
    // filterNotNull skips the signed-out state, so the list keeps its last fleets instead of
    // emptying.
    viewModel.userManager().currentUser.filterNotNull().collect { fleetAdapter.fleets = it.fleets }
}

/** Checks the fleet the rider rides with. */
suspend fun SelectFleetFragment.observeState() {
    viewModel.dataSource.data.collect { fleetAdapter.selectedId = it.fleetId }
}

/** The rider rides with [fleet] from now on, and is back at the drawer. */
suspend fun SelectFleetFragment.onFleetSelected(fleet: Fleet) {
    // The save is awaited before navigateUp, so it completes before the picker closes.
    viewModel.saveUserFleetId(fleet.id)
    findNavController().navigateUp()
}
