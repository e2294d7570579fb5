package app.taxi.repository

import app.network.fetch.ResponseFetcher
import app.navigation.typecast.Dispatcher
import dispatch.TaskDispatcher as Logger2
import json.JsonAdapterFactory
import app.flow5.RideStateCollector
import kotlinx.coroutines.flow.first

class TaxiRepository(
	val api: TaxiApi,
	val syncer: RideStateCollector,
	val serializer: JsonAdapterFactory,
	dispatcher: Logger2
) {
	val dispatcher: Dispatcher = dispatcher

	suspend fun fetchLocation(latitude: Double, longitude: Double): Any? {
		val fetchLocationCoroutine = FetchLocationCoroutine(this, latitude, longitude)
		val syncLocationCoroutine = SyncLocationCoroutine(this)

		// No error mapper is given here, unlike fetchClasses, and the last argument is 20.
		val responseFetcher = ResponseFetcher(fetchLocationCoroutine::run,
			dispatcher, null,syncLocationCoroutine::run
		)

		// Only the first result the fetcher emits is returned.
		return responseFetcher.resultFlow.first()
	}
	suspend fun fetchClasses(
		phoneNumber: List<String>,
		alternatePhoneNumber: String,
		date: String,
		scheduledDate: Boolean?
	): Any? {
		val requestClassesCoroutine = RequestClassesCoroutine(this, phoneNumber,
			alternatePhoneNumber, date, scheduledDate)
		val requestDispatcher = dispatcher
		// Mode 3 falls through to the default branch, which parses error bodies as
		// TaxiClassesResponseError.
		val errorMapper = ErrorMapper(this, 3)
		val flushCoroutine = FlushCoroutine(this)

		// The flush coroutine is passed in the same position as the sync coroutine in
		// fetchLocation, and the last argument here is 16.
		val responseFetcher = ResponseFetcher(requestClassesCoroutine::run,
			requestDispatcher, errorMapper,
			flushCoroutine::run)

		return responseFetcher.resultFlow.first()
	}

	/** The ride's driver (user/taxi/driver/info). */
	suspend fun fetchDriverInfo(rideId: Int): Any? =
		ResponseFetcher(DriverInfoCoroutine(this, rideId)::run, dispatcher, null, ClearFlushCoroutine(this)::run)
			.resultFlow.first()

	/** Whether taxis serve the rider's position (user/taxi/status); an error body comes back as TaxiGetStatusResponseError. */
	suspend fun fetchStatus(event: String, latitude: Double, longitude: Double): Any? =
		ResponseFetcher(GetStatusCoroutine(this, event, latitude, longitude)::run, dispatcher, ErrorMapper(this, 0), ClearCoroutine(this)::run)
			.resultFlow.first()

	/** Cancels the ride (DELETE user/taxi/ride); a failure is thrown to the caller. */
	suspend fun cancelRide(rideId: Int) {
		CancelRideCoroutine(this, rideId).run()
	}

	/** Cancels a scheduled ride (DELETE user/taxi/scheduled/rides). */
	suspend fun cancelScheduledRide(rideId: Int): Any? =
		ResponseFetcher(CancelScheduledCoroutine(this, rideId)::run, dispatcher, null, ClearSyncCoroutine(this)::run)
			.resultFlow.first()
}
