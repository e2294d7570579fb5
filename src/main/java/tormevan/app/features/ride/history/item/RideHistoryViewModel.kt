/*
 * Turns the screen's saved state into RideHistoryArgs and exposes its history id, along with a
 * context that the fragment sets later.
 */
package tormevan.app.features.ride.history.item

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import common.BaseFlowViewModel
import coroutines.DispatcherProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import historyitem.RideHistoryArgs
import javax.inject.Inject

@HiltViewModel
class RideHistoryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val dispatcherProvider: DispatcherProvider,
) : BaseFlowViewModel() {

    lateinit var context: Context

    var controlFlowTag: String? = null

    /**
     * This is decoded once, when the view model is built, so the id stays fixed afterwards.
     */
    val rideHistoryArgs: RideHistoryArgs =
        RideHistoryArgs.fromBundle(BaseFlowViewModel.toBundle(savedStateHandle))

    val rideHistoryId: Int = rideHistoryArgs.historyId
}
