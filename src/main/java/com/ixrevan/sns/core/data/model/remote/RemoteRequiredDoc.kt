/*
 * Gson-mapped shape of one required document in a remote response: an overall review result,
 * country, document type string, image ids and per-image review results keyed by Int. Every field
 * is nullable, so a missing JSON key leaves null.
 */
package com.ixrevan.sns.core.data.model.remote

import bm.u_2
import com.google.gson.annotations.SerializedName

/**
 * The JSON key idDocType is stored in the property named identity.
 */
data class RemoteRequiredDoc(
    @SerializedName("reviewResult")
    val reviewResult: ReviewResult?,
    @SerializedName("country")
    val country: String?,
    @SerializedName("idDocType")
    val identity: String?,
    @SerializedName("imageIds")
    val imageIds: List<Int>?,
    @SerializedName("imageReviewResults")
    val imageReviewResults: ImageReviewResult?
) {

    /**
     * Has no SerializedName, so Gson matches the JSON key data by property name and turns object
     * keys into Int map keys.
     */
    data class ImageReviewResult(
        val data: Map<Int, ReviewResult>
    )

    /**
     * Used both for the document-level result and for each per-image entry.
     */
    data class ReviewResult(
        @SerializedName("reviewAnswer")
        val answer: u_2?,
        @SerializedName("moderationComment")
        val moderationComment: String?,
        @SerializedName("clientComment")
        val clientComment: String?,
        @SerializedName("rejectLabels")
        val rejectLabels: List<String>?
    )
}
