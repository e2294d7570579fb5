/*
 * Shows the outdated-location message from navigation args in a BaseLocationDialog. OK and the
 * outdated callback both set KEY_END_RIDE_LOCATION_OUTDATED_ON_OK to true in the previous
 * back-stack entry's saved state, where the screen below can read it. With no previous entry,
 * nothing is written.
 */
package tormevan.app.features.ride.end.locationoutdated

import android.content.Context
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.navArgs
import gt.NavigationHelper
import os.OutdatedContent
import su.BaseLocationDialog
import su.LocationOutdatedArgs

class EndRideLocationOutdatedDialog : BaseLocationDialog() {

    private val viewModel: EndRideLocationOutdatedViewModel by viewModels()

    private val navArgs by navArgs<LocationOutdatedArgs>()

    override val onOkCallback: (NavController) -> Unit = {
        it.previousBackStackEntry?.savedStateHandle
            ?.set("KEY_END_RIDE_LOCATION_OUTDATED_ON_OK", true)
    }

    override val outdatedCallback: (NavController) -> Unit = {
        onOkCallback(it)
    }

    override suspend fun createContent(context: Context): OutdatedContent? {
        return OutdatedContent(message = navArgs.message, icon = "\uD83D\uDCE1")
    }

    override fun getViewModel(): NavigationHelper = viewModel

}
