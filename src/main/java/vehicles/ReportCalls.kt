/*
 * Wraps each issue-reporting request and its failure follow-up as a suspend function object that
 * holds only what the call needs: the repository, plus a vehicle id or a multipart builder. Each
 * invoke makes exactly one call. The failure objects only run syncState, so showing the error is
 * left to whoever runs them.
 */
package vehicles

import app.data.remote.VehicleRepository
import app.data.remote.syncState
import okhttp3.MultipartBody
import tormevan.rider.data.vehicle.ReportIssueResponse
import tormevan.rider.data.vehicle.VehicleIssuesBody
import tormevan.rider.data.vehicle.VehicleIssuesResponse

// The report-an-issue screen's calls (compiled-form suspend lambdas: their last argument is the
// completion, which they don't need), written from their callers over the vehicle API.

/** Loads the issues the rider may report on [vehicleId]. */
class LoadIssuesCall(private val repository: VehicleRepository, private val vehicleId: Int, completion: Any?) : suspend () -> VehicleIssuesResponse {
    /**
     * The issues are fetched by sending a body that holds only the vehicle id.
     */
    override suspend fun invoke(): VehicleIssuesResponse = repository.api.submitVehicleIssues(VehicleIssuesBody(vehicleId))
}

/** What a failed issues load runs: the repository's state sync (as its own issue calls do). */
class LoadIssuesResult(private val repository: VehicleRepository, completion: Any?) : suspend () -> Unit {
    /**
     * Nothing about the failure is passed in; it returns once syncState completes.
     */
    override suspend fun invoke() = repository.syncState()
}

/** Sends the report's form that [builder] holds. */
class SubmitReportCall(private val repository: VehicleRepository, private val builder: MultipartBody.Builder, completion: Any?) : suspend () -> ReportIssueResponse {
    /**
     * The builder is read only when invoke runs, so any part added to it before then is sent.
     */
    override suspend fun invoke(): ReportIssueResponse = repository.api.reportVehicleIssue(builder.build())
}

/** What a failed report runs: the repository's state sync. */
class SubmitReportResult(private val repository: VehicleRepository, completion: Any?) : suspend () -> Unit {
    /**
     * The same sync as after a failed load, with no details of the failure.
     */
    override suspend fun invoke() = repository.syncState()
}
