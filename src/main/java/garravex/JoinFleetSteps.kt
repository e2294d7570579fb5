/*
 * Suspend steps that the join-fleet request runs around its call. One turns loading on before the
 * call; one turns it off on failure and reports the failure as unhandled. An extension always
 * yields no vehicles, and two repository extensions do nothing.
 */
package garravex

import app.billing.BillingRepository
import tormevan.rider.data.user.JoinPrivateFleetResponseSuccess
import tormevan.rider.data.vehicle.Vehicle

/*
 * The join-fleet request's steps that the first commit lacks, written from their caller
 * (JoinFleetViewModel.onPositiveButtonClick), and what its answer handler reads.
 */

/** Before the request: the sheet shows it loading. */
class FetchAction(private val viewModel: JoinFleetViewModel) : suspend () -> Unit {
    override suspend fun invoke() {
        viewModel.isLoading.value = true
    }
}

/** The request failed: the sheet stops loading and the failure's message is shown. */
class FlowCollectorAction(private val viewModel: JoinFleetViewModel) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        viewModel.isLoading.value = false
        // Loading is cleared first. Answering false tells the caller the failure was not handled,
        // so it goes on to show it.
        return false
    }
}

/** The vehicles the joined fleet brings; this version's server answers a join with its message only. */
internal val JoinPrivateFleetResponseSuccess.list: List<Vehicle>? get() = null

/** The map's sharing vehicles become [list]; this version's map asks the server for them each time, so none are kept here. */
internal fun BillingRepository.replaceVehicles(list: List<Vehicle>) {}

/** The map's other vehicles become [list]; likewise none are kept here. */
internal fun BillingRepository.replaceNonSharingVehicles(list: List<Vehicle>) {}
