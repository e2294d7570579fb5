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

	/** Places whose name holds [phrase], nearest to the rider first (user/taxi/suggestions). */
	suspend fun searchPlaces(phrase: String, latitude: Double, longitude: Double): Any? =
		ResponseFetcher({ api.searchPlaces(phrase, longitude, latitude) }, dispatcher, null, FlushCoroutine(this)::run)
			.resultFlow.first()

	/** The zones where taxis operate (user/taxi/zones). */
	suspend fun fetchZones(): Any? =
		ResponseFetcher({ api.getZones() }, dispatcher, null, FlushCoroutine(this)::run).resultFlow.first()

	/**
	 * Orders the ride of class offer [token] (user/taxi/request), now or, with a date and time, for
	 * later; an error body comes back as TaxiRequestRideResponseError.
	 */
	suspend fun requestRide(token: String, scheduledDate: String, scheduledTime: String, paymentMethodId: String): Any? =
		ResponseFetcher({ api.requestRide(token, scheduledDate, scheduledTime, paymentMethodId) }, dispatcher, ErrorMapper(this, 1), FlushCoroutine(this)::run)
			.resultFlow.first()

	/** The ride [rideId], or with null the rider's active one (user/taxi/ride); an error body comes back as TaxiRideResponseError. */
	suspend fun fetchRide(rideId: Int?): Any? =
		ResponseFetcher({ api.getRide(rideId, true) }, dispatcher, ErrorMapper(this, 2), FlushCoroutine(this)::run)
			.resultFlow.first()

	/** Rates an ended ride (user/taxi/ride/rate). */
	suspend fun rateRide(rideId: Int, rating: Int, comment: String?): Any? =
		ResponseFetcher({ api.rateRide(rideId, rating, comment) }, dispatcher, null, FlushCoroutine(this)::run)
			.resultFlow.first()

	/** The rider's scheduled rides (user/taxi/scheduled/rides). */
	suspend fun fetchScheduledRides(): Any? =
		ResponseFetcher({ api.getScheduledRides() }, dispatcher, null, FlushCoroutine(this)::run).resultFlow.first()
}
