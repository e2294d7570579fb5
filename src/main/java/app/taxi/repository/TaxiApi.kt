/*
 * Declares the taxi backend's HTTP endpoints as Retrofit suspend functions, each asking for JSON
 * through an Accept header while Retrofit builds the requests and converts replies to the declared
 * types. TaxiRepository calls them, mostly through ResponseFetcher. The info, status and classes
 * calls send a JSON body, request and rate send form fields, and the other calls that take
 * arguments send query parameters.
 */
package app.taxi.repository

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import tormevan.app.data.taxi.PlaceSuggestionsResponse
import tormevan.rider.data.taxi.ReverseGeocodeResponse
import tormevan.rider.data.taxi.TaxiCancelScheduledRideResponse
import tormevan.rider.data.taxi.TaxiClassesBody
import tormevan.app.data.taxi.TaxiClassesResponseSuccess
import tormevan.rider.data.taxi.TaxiDriverInfoBody
import tormevan.rider.data.taxi.TaxiDriverInfoResponse
import tormevan.app.data.taxi.TaxiGetStatusBody
import tormevan.app.data.taxi.TaxiGetStatusResponseSuccess
import tormevan.app.data.taxi.TaxiRequestRideResponseSuccess
import tormevan.app.data.taxi.TaxiRideResponseSuccess
import tormevan.rider.data.taxi.TaxiScheduledRidesResponse
import tormevan.app.data.taxi.TaxiZonesResponse
import tormevan.rider.data.vehicle.RateRideResponse

interface TaxiApi {
	@Headers("Accept: application/json")
	@POST("user/taxi/driver/info")
	suspend fun getDriverInfo(@Body body: TaxiDriverInfoBody): TaxiDriverInfoResponse

	@Headers("Accept: application/json")
	@POST("user/taxi/status")
	suspend fun getStatus(@Body body: TaxiGetStatusBody): TaxiGetStatusResponseSuccess

	@Headers("Accept: application/json")
	@POST("user/taxi/classes")
	suspend fun getClasses(@Body body: TaxiClassesBody): TaxiClassesResponseSuccess

	/**
	 * All four values travel as form fields, so they must already be strings, and none may be
	 * null.
	 */
	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST("user/taxi/request")
	suspend fun requestRide(@Field("token") token: String,
		@Field("scheduled_date") scheduledDate: String,
		@Field("scheduled_time") scheduledTime: String,
		@Field("payment_method_id") paymentMethodId: String
	): TaxiRequestRideResponseSuccess

	@FormUrlEncoded
	@Headers("Accept: application/json")
	@POST("user/taxi/ride/rate")
	suspend fun rateRide(
		@Field("ride_id") rideId: Int?,
		@Field("rating") rating: Int?,
		@Field("comment") comment: String?
	): RateRideResponse

	/**
	 * No return type is declared, so success yields Unit and an HTTP error is thrown to the
	 * caller.
	 */
	@DELETE("user/taxi/ride")
	@Headers("Accept: application/json")
	suspend fun cancelRide(@Query("ride_id") rideId: Int)

	@GET("user/taxi/scheduled/rides")
	@Headers("Accept: application/json")
	suspend fun getScheduledRides(): TaxiScheduledRidesResponse

	/**
	 * Same path as getScheduledRides but with DELETE, and the ride_id query picks the ride.
	 */
	@DELETE("user/taxi/scheduled/rides")
	@Headers("Accept: application/json")
	suspend fun cancelScheduledRide(@Query("ride_id") rideId: Int): TaxiCancelScheduledRideResponse

	/**
	 * Longitude comes before latitude here and in searchPlaces, so callers must pass the arguments
	 * in that order.
	 */
	@GET("user/taxi/place")
	@Headers("Accept: application/json")
	suspend fun reverseGeocode(
		@Query("longitude") longitude: Double,
		@Query("latitude") latitude: Double
	): ReverseGeocodeResponse

	@GET("user/taxi/zones")
	@Headers("Accept: application/json")
	suspend fun getZones(): TaxiZonesResponse

	@GET("user/taxi/suggestions")
	@Headers("Accept: application/json")
	suspend fun searchPlaces(
		@Query("search") phrase: String,
		@Query("user_longitude") longitude: Double,
		@Query("user_latitude") latitude: Double
	): PlaceSuggestionsResponse

	/**
	 * Retrofit drops a null rideId from the query; fetchRide always passes true for
	 * route_waypoints_required.
	 */
	@GET("user/taxi/ride")
	@Headers("Accept: application/json")
	suspend fun getRide(
		@Query("ride_id") rideId: Int?,
		@Query("route_waypoints_required") routeWaypointsRequired: Boolean
	): TaxiRideResponseSuccess
}
