package app.reservation

import Cg.ResponseFetcher
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import app.data.remote.SubmitValuesSuspend
import app.data.remote.SyncFlowSuspend

suspend fun lookUpLocation(viewModel: ReservationViewModel, location: LatLng?): Any? {
    val repository = viewModel.repository
    val vehicleId = viewModel.reservationArgs.vehicleId
    // A null location passes null for both values; b is passed before a.
    val lng = location?.b
    val lat = location?.a
    val submit = SubmitValuesSuspend(repository, vehicleId, lng, lat)
    val sync = SyncFlowSuspend(repository)
    val flow = ResponseFetcher(submit, repository.scope, sync = sync).resultFlow
    // Suspends until the first result arrives and returns only that one.
    return flow.first()
}
