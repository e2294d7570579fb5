// Stand-in for the identity check SDK's applicant data source (under the minifier's name b_2): uploads the applicant's document photos.
package com.ixrevan.sns.core.data.source.applicant

import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.IdentitySide
import com.ixrevan.sns.core.data.source.common.SdkApi
import com.ixrevan.sns.core.data.source.common.UploadedImage
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.await
import java.io.File

class b_2(private val api: SdkApi) {
    /** uploadFile: sends [file] as a photo of the applicant's [documentType] set, with its country, side and metadata. */
    suspend fun a(applicantId: String, levelName: String, file: File, country: String, subType: IdentitySide?, metadata: Map<*, *>, documentType: DocumentType?): UploadedImage {
        val parts = ArrayList<MultipartBody.Part>()
        parts.add(MultipartBody.Part.createFormData("applicantId", applicantId))
        parts.add(MultipartBody.Part.createFormData("levelName", levelName))
        documentType?.let { parts.add(MultipartBody.Part.createFormData("idDocSetType", it.name)) }
        parts.add(MultipartBody.Part.createFormData("country", country))
        subType?.let { parts.add(MultipartBody.Part.createFormData("idDocSubType", it.name)) }
        metadata.forEach { (k, v) -> parts.add(MultipartBody.Part.createFormData(k.toString(), v.toString())) }
        parts.add(MultipartBody.Part.createFormData("content", file.name, file.asRequestBody("image/jpeg".toMediaType())))
        return api.upload(parts).await()
    }
}
