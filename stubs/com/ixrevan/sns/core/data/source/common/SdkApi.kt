// Stand-in for the identity check SDK's service API: the endpoints of the identity check service it calls.
package com.ixrevan.sns.core.data.source.common

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.CountryInfo
import com.ixrevan.sns.core.data.model.Documents
import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface SdkApi {
    @GET("applicant") fun applicant(): Call<Applicant>
    @GET("requiredDocs") fun requiredDocs(): Call<Documents>
    @GET("countries") fun countries(): Call<List<CountryInfo>>
    @GET("strings") fun strings(): Call<Map<String, String>>
    @Multipart @POST("documents") fun upload(@Part parts: List<MultipartBody.Part>): Call<UploadedImage>
    @POST("applicant/submit") fun submit(): Call<Applicant>
}

/** An image the service took. */
data class UploadedImage(val imageId: Int, val idDocType: String?, val country: String?)
