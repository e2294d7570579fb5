/*
 * Holds an action record decoded with kotlinx.serialization, with its required document sets and
 * review state as nested serializable classes.
 */
package com.ixrevan.sns.core.data.model.remote

import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.core.data.model.VideoRequiredType
import kotlinx.serialization.Serializable

/**
 * No top-level property has a default, so each key must be present in the input or decoding fails.
 */
@Serializable
internal data class RemoteAction(

    val id: String,
    val applicantId: String,
    val type: FlowActionType,
    val createdAt: String,
    val externalActionId: String,
    val requiredIdDocs: RequiredIdDocs,
    val review: Review

) {

    /**
     * Every field defaults to null, so a partial review object still decodes.
     */
    @Serializable
    internal data class Review(
        val reprocessing: Boolean? = null,
        val notificationFailureCnt: Int? = null,
        val reviewStatus: String? = null,
        val autoChecked: Boolean? = null,
        val createDate: String? = null,
    )

    @Serializable
    internal data class RequiredIdDocs(
        val docSets: List<DocSetsItem>
    ) {

        /**
         * Each set's document types stay raw strings, while the set type and video requirement
         * decode into their own types.
         */
        @Serializable
        internal data class DocSetsItem(
            val idDocSetType: DocumentType,
            val types: List<String>,
            val videoRequired: VideoRequiredType
        )
    }
}
