/*
 * Feeds results back into the map view model, with kind setting what the value means: 0 is a
 * permission grant flag, 1 is an activity result from a resolution screen, and any other kind is a
 * chosen place id.
 */
package app.taxi.nav

import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope

import kotlin.jvm.internal.Lambda

import kotlinx.coroutines.launch

class ResultHandler(
    private val viewModel: TaxiMapViewModel,
    private val kind: Int
) : Lambda<Unit>(1), Function1<Any?, Unit> {

    override fun invoke(o: Any?) {
        when (kind) {
            0 -> {
                val booleanValue =
                    o as Boolean

                viewModel.viewModelScope.launch(
                    block = PermissionResultAction(booleanValue, viewModel, null)
                )
            }

            1 -> {
                val activityResult = o as ActivityResult

                // -1 is Activity.RESULT_OK; any other result code skips the follow-up action and
                // only re-fits the camera.
                if (activityResult.resultCode == -1) {
                    viewModel.viewModelScope.launch(
                        block = ResolutionResultAction(viewModel, null)
                    )
                } else {
                    viewModel.moveCamera(true, false, true)
                }
            }

            else -> {
                val newPlaceId = o as Int?

                if (newPlaceId != null) {
                    // A non-null id swaps in a new polling resource for that place, which
                    // uiState's flatMapLatest then switches to; null only clears the current
                    // resource's error.
                    viewModel
                        .pickupStateFlow
                        .value = viewModel.createRouteFlow(newPlaceId)
                } else {
                    viewModel
                        .pickupStateFlowView
                        .value
                        .clearError()
                }
            }
        }
    }
}
