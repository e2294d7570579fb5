package inspection

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import reporting.ReportSender

/**
 * The Compose version's view model of the vehicle inspection (unnamed.DeferredTask, id 9): whether
 * it is working, the last result it handed back, the sender of its change reports and the screen's
 * callbacks. Written from that caller.
 */
class InspectionViewModel(val reporter: ReportSender) : ViewModel() {

    /** Whether the inspection is working: a flow the screen reads. */
    val busy = MutableStateFlow(false)

    /** The result handed back last, against which the next one's photos are compared. */
    val lastResult = MutableStateFlow<InspectionResult?>(null)

    /** The screen's callbacks; until the screen sets its own, a result is kept as [lastResult]. */
    val callbacks = Callbacks { event -> lastResult.value = event.result }

    /** [onResult] receives each result of the inspection. */
    class Callbacks(var onResult: ((InspectionEvent) -> Unit)?)
}
