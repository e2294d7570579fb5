/*
 * Handles the join-fleet reply, passed to the launcher as onSuccess. On success it stores any
 * returned vehicles, then navigates to a dialog showing the reply's message with a celebration
 * emoji and pops the join-fleet route inclusively. On error it puts the error on the access-code
 * field and ends loading.
 */
package garravex

import androidx.compose.runtime.snapshots.Snapshot
import app.billing.JoinPrivateFleetResponse
import androidx.navigation.navOptions as buildNavOptions
import app.support2.buildApiErrorRoute
import tormevan.core.data.DialogIcon.EmojiDialogIcon
import tormevan.core.ui.screens.apierror.DialogArgs
import tormevan.rider.data.user.JoinPrivateFleetResponseError
import tormevan.rider.data.user.JoinPrivateFleetResponseSuccess

class JoinFleetResponseHandler(
    private val viewModel: JoinFleetViewModel
) : suspend (JoinPrivateFleetResponse) -> Unit {
    override suspend fun invoke(response: JoinPrivateFleetResponse) {
        when(response) {
            is JoinPrivateFleetResponseSuccess -> {
                // A null list leaves the stored vehicles alone. Only the label "SHARING" replaces
                // the sharing vehicles; any other label replaces the non-sharing ones.
                response.list?.let { vehicleList ->
                    when (viewModel.args.label) {
                        "SHARING" -> {
                            viewModel.fleetApi.replaceVehicles(list = vehicleList)
                        }
                        else -> viewModel.fleetApi.replaceNonSharingVehicles(list = vehicleList)
                    }
                }

                viewModel.navigator.launchEvent(
                    event = buildApiErrorRoute(
                        dialogArgs = DialogArgs(
                            message = response.message,
                            icon = EmojiDialogIcon(text = "🎉")
                        ),
                        navOptions = buildNavOptions(NavigationOptionsBuilder.joinFleetPopOptions)
                    )
                )

            }
            is JoinPrivateFleetResponseError -> {
                // The copy keeps the typed text and only sets the error, and the snapshot makes
                // the change reach uiState.
                Snapshot.withMutableSnapshot {
                    viewModel._accessCodeField = viewModel._accessCodeField.copy(error = response.error)
                }
                viewModel.isLoading.value = false
            }
        }
    }
}
