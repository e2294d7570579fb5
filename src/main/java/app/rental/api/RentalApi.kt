/*
 * Declares the rental service endpoints for Retrofit as suspend functions, and each one sends an
 * Accept: application/json header. The CarListApi extension functions call them through rentalApi
 * and turn plain arguments into request bodies. A non-2xx reply makes Retrofit throw an
 * HttpException instead of returning a value.
 */
package app.rental.api

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query
import tormevan.rider.data.rent.AvailableCarsBody
import tormevan.rider.data.rent.AvailableCarsResponseSuccess
import tormevan.app.data.rent.BookVehicleBody
import tormevan.app.data.rent.BookVehicleResponseSuccess
import tormevan.rider.data.rent.CancelBookingResponseSuccess
import tormevan.rider.data.rent.CurrentRideResponse
import tormevan.rider.data.rent.ExtendBookingBody
import tormevan.rider.data.rent.ExtendBookingResponse
import tormevan.app.data.rent.ModelDetailsBody
import tormevan.rider.data.rent.ModelDetailsResponseSuccess
import tormevan.app.data.rent.RentZonesResponse
import tormevan.app.data.rent.ValidateDateRangeBody

interface RentalApi {

    /**
     * Declares no return type, so success yields Unit and only a thrown exception signals a
     * rejected range.
     */
    @Headers("Accept: application/json")
    @POST("user/rental/validate/date/range")
    suspend fun validateDateRange(@Body body: ValidateDateRangeBody)

    @Headers("Accept: application/json")
    @GET("user/rental/current/ride")
    suspend fun currentRide(): CurrentRideResponse

    @Headers("Accept: application/json")
    @POST("user/rental/cancel")
    suspend fun cancelBooking(): CancelBookingResponseSuccess

    /**
     * Both values go into the query string in declaration order, for example
     * user/zones?fleet_id=3&flow=RENTAL.
     */
    @Headers("Accept: application/json")
    @GET("user/zones")
    suspend fun zones(
        @Query("fleet_id") fleetId: Int,
        @Query("flow") flow: String
    ): RentZonesResponse

    @Headers("Accept: application/json")
    @POST("user/rental/available/models")
    suspend fun availableModels(@Body body: AvailableCarsBody): AvailableCarsResponseSuccess

    /**
     * Unlike the other POST calls that return a body, this one returns a plain
     * ExtendBookingResponse and not a Success type.
     */
    @Headers("Accept: application/json")
    @POST("user/rental/extend")
    suspend fun extendBooking(@Body body: ExtendBookingBody): ExtendBookingResponse

    @Headers("Accept: application/json")
    @POST("user/rental/model/details")
    suspend fun modelDetails(@Body body: ModelDetailsBody): ModelDetailsResponseSuccess

    /**
     * ErrorDecoder with selector 0 parses error bodies as BookVehicleResponseError.
     */
    @Headers("Accept: application/json")
    @POST("user/rental/book/vehicle")
    suspend fun bookVehicle(@Body body: BookVehicleBody): BookVehicleResponseSuccess

}
