/*
 * Copies the remote document model field by field into Document.b_2, turning each nested review
 * result into Document.b_2.b_3.
 */
@file:JvmName("RemoteRequiredDocKt")

package com.ixrevan.sns.core.data.model.remote

import com.ixrevan.sns.core.data.model.Document

fun RemoteRequiredDoc.toRequiredDoc(): Document.b_2 {
    // A null review result or image map stays null, and an empty map stays empty.
    return Document.b_2(
        reviewResult?.toReviewResult(),
        country,
        identity,
        imageIds,
        imageReviewResults?.data?.mapValues { it.value.toReviewResult() }
    )
}

fun RemoteRequiredDoc.ReviewResult.toReviewResult(): Document.b_2.b_3 {
    return Document.b_2.b_3(answer, moderationComment, clientComment, rejectLabels)
}
