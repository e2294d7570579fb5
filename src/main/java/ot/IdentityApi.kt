/*
 * Declares the Retrofit endpoints for identity checks and builds them from the app's dependency
 * graph. of takes the application component's Retrofit and creates a proxy on it. The proxy's
 * suspend calls post a form field to get a token, or two multipart parts to upload a photo.
 */
package ot

import android.content.Context
import app.di.component.ApplicationComponent
import com.ixrevan.sns.core.data.model.remote.response.AccessTokenResponse
import http.ApiFactory
import okhttp3.MultipartBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import tormevan.app.RiderApplication

/** The app server's identity endpoints: the identity check's access token and the rider's document photos. */
interface IdentityApi {

    /** An access token of the identity check service for the signed-in rider ([userVerificationId] when a ride or rental named one). */
    @FormUrlEncoded
    @Headers("Accept: application/json")
    @POST("user/verification/token")
    suspend fun verificationToken(@Field("user_verification_id") userVerificationId: String?): AccessTokenResponse

    /** Uploads one document photo of the rider ([step] counts from 1); answers how many the rider still owes. */
    @Multipart
    @Headers("Accept: application/json")
    @POST("user/profile/picture")
    suspend fun uploadPicture(@Part step: MultipartBody.Part, @Part picture: MultipartBody.Part): DocumentsLeft

    companion object {
        /** The API over the app's own client (the graph's Retrofit). */
        fun of(context: Context): IdentityApi {
            // Casts the application to RiderApplication; any other application class makes this
            // throw ClassCastException.
            val component: ApplicationComponent = (context.applicationContext as RiderApplication).applicationComponent
            // Each call to of creates a fresh service proxy over the shared Retrofit.
            return (component.retrofit.get() as ApiFactory).create(IdentityApi::class.java)
        }
    }
}

/** How many document photos the rider still has to upload. */
data class DocumentsLeft(val left: Int)
