/*
 * Holds the permission answer in a flow that starts false. The update class runs one suspend block
 * that writes a granted or denied answer into that flow.
 */
package location

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/** The location permission screen's view model: whether fine location is granted. Written from its caller (app.ui4.MultiActionLambda). */
class LocationViewModel : ViewModel() {
    /**
     * Starts false, so permission counts as not granted until an answer is written.
     */
    val isPermissionGranted = MutableStateFlow(false)
}

/** Stores the answer to the location permission request in the view model (launched in its scope). */
class LocationPermissionUpdate(
    private val isGranted: Boolean,
    private val viewModel: LocationViewModel,
    private val continuation: Continuation<*>?,
) : Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * Starts the assignment with no dispatcher hop; the block never suspends, so the call finishes
     * at once and returns Unit rather than the suspension marker.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        suspend { viewModel.isPermissionGranted.value = isGranted }.startCoroutineUninterceptedOrReturn(completion)
}
