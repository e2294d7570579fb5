/*
 * Submits the vehicle id with the given coordinates through a ResponseFetcher, which runs the
 * repository sync on failure. It then suspends until the fetcher's flow emits its first result and
 * returns that result.
 */
package app.reservation

import app.network.fetch.ResponseFetcher
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.first
import app.data.remote.submitValuesSuspend
import app.data.remote.syncFlowSuspend

suspend fun lookUpLocation(viewModel: ReservationViewModel, location: LatLng?): Any? {
    val repository = viewModel.rideRepository
    val vehicleId = viewModel.reservationArgs.vehicleId
    // A null location sends null longitude and latitude.
    val lng = location?.longitude
    val lat = location?.latitude
    val submit: suspend () -> Any? = { repository.submitValuesSuspend(vehicleId, lng, lat) }
    val sync: suspend () -> Unit = { repository.syncFlowSuspend() }
    val flow = ResponseFetcher(submit, repository.dispatcher, onFailure = sync).resultFlow
    return flow.first()
}
