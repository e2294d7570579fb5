/*
 * Declares the Retrofit HTTP endpoints for vehicles, reservations, rides, pricing and issue
 * reports. Every method is a suspend call that sends an Accept: application/json header and
 * returns the body decoded by the configured converter, or throws on a non-2xx status. @Query
 * values go into the URL and @Field values into a form-encoded body. Retrofit skips either kind
 * when its value is null, so nullable parameters become optional. The extension functions on
 * VehicleRepository call these methods through its api property.
 */
package app.data.remote

import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import tormevan.app.data.vehicle.CancelVehicleReservationResponse
import tormevan.app.data.vehicle.ContinueRideResponseSuccess
import tormevan.app.data.vehicle.EndRide
import tormevan.app.data.vehicle.ParkingPlacesResponse
import tormevan.rider.data.vehicle.RateRideResponse
import tormevan.rider.data.vehicle.ReportIssueResponse
import tormevan.app.data.vehicle.ReserveVehicleResponse
import tormevan.app.data.vehicle.ReservedVehicleResponse
import tormevan.app.data.vehicle.RideResponse
import tormevan.rider.data.vehicle.StartRideResponseSuccess
import tormevan.rider.data.vehicle.VehicleIssuesBody
import tormevan.rider.data.vehicle.VehicleIssuesResponse
import tormevan.app.data.vehicle.VehiclePricingResponse
import tormevan.rider.data.vehicle.VehicleRingBody
import tormevan.rider.data.vehicle.VehicleRingResponseSuccess
import tormevan.app.data.vehicle.VehicleStatusEndingRideResponse
import tormevan.app.data.vehicle.VehicleStatusResponse
import tormevan.rider.data.vehicle.VehiclesResponse

interface VehicleApi {

    /**
     * The location is sent only when non-null, but the timestamp and fleet id are always present.
     */
    @Headers("Accept: application/json")
    @GET("user/vehicles")
    suspend fun getVehicles(
        @Query("user_longitude") userLongitude: Double?,
        @Query("user_latitude") userLatitude: Double?,
        @Query("user_location_timestamp") userLocationTimestamp: Int,
        @Query("fleet_id") fleetId: Int
    ): VehiclesResponse

    /**
     * Each list element becomes its own repeated active_vehicle_id query parameter, so [3, 7]
     * gives active_vehicle_id=3&active_vehicle_id=7, and an empty list sends none.
     */
    @Headers("Accept: application/json")
    @GET("user/vehicle/ride/active")
    suspend fun getActiveRide(
        @Query("active_vehicle_id") activeVehicleIds: List<Int>
    ): RideResponse

    /**
     * Each null argument drops its form field, so a rating can be sent without a comment.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("user/scooter/ride/rate")
    suspend fun rateRide(
        @Field("active_ride_id") activeRideId: Int?,
        @Field("rating") rating: Int?,
        @Field("comment") comment: String?
    ): RateRideResponse

    /**
     * The converter serializes the typed body; failures come back as an exception, and
     * ErrorBodyParser case 3 decodes their error body.
     */
    @Headers("Accept: application/json")
    @POST("user/vehicle/ring")
    suspend fun ringVehicle(
        @Body body: VehicleRingBody
    ): VehicleRingResponseSuccess

    /**
     * unpauseRide calls this, and ErrorBodyParser case 0 decodes the error body type that matches
     * this call.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("user/vehicle/unpause")
    suspend fun unpauseVehicle(
        @Field("vehicle_id") vehicleId: Int?
    ): ContinueRideResponseSuccess

    /**
     * This returns Unit, so a successful response body is thrown away and only failure, as an
     * exception, tells the caller anything.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("user/vehicle/pause")
    suspend fun pauseVehicle(
        @Field("vehicle_id") vehicleId: Int?
    )

    /**
     * The dates are sent exactly as the caller formats them, and any null argument is left out of
     * the query.
     */
    @Headers("Accept: application/json")
    @GET("user/vehicle/pricing")
    suspend fun getVehiclePricing(
        @Query("vehicle_id") vehicleId: Int?,
        @Query("model_id") vehicleModelId: Int?,
        @Query("pick_up_location") pickupLocation: Int?,
        @Query("return_location") returnLocation: Int?,
        @Query("pick_up_date") pickupDate: String?,
        @Query("return_date") returnDate: String?
    ): VehiclePricingResponse

    /**
     * The vehicle id goes out under the field name scooter_id.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("user/scooter/reserve")
    suspend fun reserveVehicle(
        @Field("scooter_id") vehicleId: Int?,
        @Field("user_longitude") userLongitude: Double?,
        @Field("user_latitude") userLatitude: Double?
    ): ReserveVehicleResponse

    /**
     * Each addon id becomes a repeated addons form field, and an empty list sends none.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("user/scooter/ride/start/manual")
    suspend fun startManualRide(
        @Field("scooter_id") vehicleId: Int?,
        @Field("user_longitude") userLongitude: Double?,
        @Field("user_latitude") userLatitude: Double?,
        @Field("payment_method_id") paymentMethodId: String?,
        @Field("addons") addons: List<Int>,
    ): StartRideResponseSuccess

    /**
     * The active reservation is looked up only by fleet id, with no vehicle or location given.
     */
    @Headers("Accept: application/json")
    @GET("user/scooter/reserve/active")
    suspend fun getActiveReservation(
        @Query("fleet_id") fleetId: Int
    ): ReservedVehicleResponse

    /**
     * The fleet id is the only filter sent for parking places.
     */
    @Headers("Accept: application/json")
    @GET("user/scooter/parking")
    suspend fun getParkingPlaces(
        @Query("fleet_id") fleetId: Int,
    ): ParkingPlacesResponse

    /**
     * This uses the same path as getEndingRideStatus, and the ending_ride flag chooses between the
     * two; vehicleStatusWithPayment always sends 0.
     */
    @Headers("Accept: application/json")
    @GET("user/scooter/status")
    suspend fun getVehicleStatus(
        @Query("scooter_id") vehicleId: Int,
        @Query("full_qr_scan_code") qrCode: String?,
        @Query("ending_ride") endingRide: Int,
        @Query("user_longitude") userLongitude: Double?,
        @Query("user_latitude") userLatitude: Double?,
        @Query("payment_method_id") paymentMethodId: String?,
    ) : VehicleStatusResponse

    /**
     * vehicleStatusEndingRide always sends 1 here and decodes the reply into the ending-ride
     * response type.
     */
    @Headers("Accept: application/json")
    @GET("user/scooter/status")
    suspend fun getEndingRideStatus(
        @Query("scooter_id") vehicleId: Int,
        @Query("ending_ride") endingRide: Int,
        @Query("user_longitude") userLongitude: Double?,
        @Query("user_latitude") userLatitude: Double?
    ): VehicleStatusEndingRideResponse

    /**
     * This is the only DELETE request in the interface, and it takes no parameters, so the
     * reservation to cancel is not named in the request.
     */
    @DELETE("user/vehicle/reservation")
    @Headers("Accept: application/json")
    suspend fun cancelVehicleReservation(
    ) : CancelVehicleReservationResponse

    /**
     * This is the form-encoded form of the end-ride request; endRideBody posts to the same path
     * with a body the caller builds.
     */
    @Headers("Accept: application/json")
    @FormUrlEncoded
    @POST("user/scooter/ride/end")
    suspend fun endRide(
        @Field("user_longitude") userLongitude: Double?,
        @Field("user_latitude") userLatitude: Double?,
        @Field("user_location_timestamp") userLocationTimestamp: Int,
        @Field("scooter_id") vehicleId: Int
    ) : EndRide

    /**
     * The RequestBody is sent unchanged without the converter, and endRideMultipart supplies a
     * built multipart body here.
     */
    @Headers("Accept: application/json")
    @POST("user/scooter/ride/end")
    suspend fun endRideBody(
        @Body body: RequestBody
    ) : EndRide

    /**
     * The caller builds the whole RequestBody, including its content type.
     */
    @Headers("Accept: application/json")
    @POST("user/vehicle/report/issue")
    suspend fun reportVehicleIssue(
        @Body body: RequestBody
    ): ReportIssueResponse

    /**
     * Unlike reportVehicleIssue, this takes a typed body that the converter serializes.
     */
    @Headers("Accept: application/json")
    @POST("user/vehicle/issues")
    suspend fun submitVehicleIssues(
        @Body body: VehicleIssuesBody
    ): VehicleIssuesResponse

}
