/*
 * Declares the Retrofit calls for one ride's details and for its invoice file.
 */
package invoice

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url
import tormevan.app.data.ridehistory.RideHistory

/**
 * Retrofit service for ride invoices, created from the main API factory (case 43) and read by
 * InvoiceRepository: the Compose version's ride history details read one ride and download its
 * invoice.
 */
interface InvoiceApi {
    /**
     * A null flow leaves the query parameter out; {id} is filled from id.
     */
    @GET("user/ride/history/{id}")
    suspend fun getRide(@Path("id") id: Int, @Query("flow") flow: String?): RideHistory

    /**
     * The body is streamed, not buffered, so the caller reads and closes it; url overrides the
     * base URL.
     */
    @Streaming
    @GET
    suspend fun download(@Url url: String): ResponseBody
}
