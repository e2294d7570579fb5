// Stand-in for the identity check SDK's data models: the applicant, the required documents, countries and the service's config.
package com.ixrevan.sns.core.data.model

import com.google.gson.annotations.SerializedName

/** The person being verified. */
data class Applicant(
    val id: String,
    val status: String,
    val reviewAnswer: String? = null,
    val country: String? = null,
) {
    /** Whether the service has finished the check. */
    fun isComplete(): Boolean = status == "completed"
}

/** The state of an applicant as a status screen shows it. */
enum class ApplicantStatus { Init, Submitting, Pending, Approved }

/** A set of documents the applicant must give. */
enum class DocumentType { IDENTITY, SELFIE, LIVENESS }

/** Which side of a document a photo shows. */
enum class IdentitySide { FRONT_SIDE, BACK_SIDE }

/** One required document set and what was uploaded for it. */
data class Document(
    @SerializedName("idDocSetType") val type: DocumentType,
    @SerializedName("types") val types: List<String>,
    @SerializedName("doc") val doc: com.ixrevan.sns.core.data.model.remote.RemoteRequiredDoc? = null,
) {
    /** What was uploaded for the set: its review, country, document type, images and their reviews. */
    data class b_2(val reviewResult: b_3?, val country: String?, val idDocType: String?, val imageIds: List<Int>?, val imageReviewResults: Map<Int, b_3>?) {
        /** A review of a document or image. */
        data class b_3(val answer: Any?, val moderationComment: String?, val clientComment: String?, val rejectLabels: List<String>?)
    }

    /** Whether something was uploaded for the set. */
    fun isSubmitted(): Boolean = !doc?.imageIds.isNullOrEmpty()
}

/** The document sets the applicant must give. */
data class Documents(@SerializedName("docSets") val items: List<Document>)

/** The service's settings for this applicant. */
data class Config(@SerializedName("applicantId") val applicantId: String?, @SerializedName("levelName") val levelName: String?)

@JvmInline value class CountryCode(val value: String)

data class CountryInfo(val code: String, val title: String)

data class CountryItem(val countryCode: CountryCode, val info: CountryInfo)

/** The state of the identity check SDK. */
enum class SNSSDKState { Ready, Failed }

/** The kind of a flow action the service asks for (RemoteAction.type). */
enum class FlowActionType { PaymentMethod, QuestionnaireAction, Unknown }

/** Whether a document set must be sent as a video (RemoteAction's document sets). */
enum class VideoRequiredType { Enabled, Disabled, PhotoRequired }
