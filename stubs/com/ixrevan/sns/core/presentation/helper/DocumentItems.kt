// Stand-in for the identity check SDK's document rows: the row of a document set in a given applicant status.
package com.ixrevan.sns.core.presentation.helper

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.presentation.base.adapter.SNSDocumentItem

/** What the rows are built from: the applicant and its document sets. */
data class DocumentItemsParams(val applicant: Applicant, val documents: List<Document>)

/** The texts of the rows: a set's title, and the words for a set's upload state. */
class DocumentItemResources(val text: (String) -> String)

/**
 * The row of [document]: its title, and its state as the applicant [status] has it (a set under
 * review or approved shows that; otherwise whether it was uploaded). A row opens its set only
 * while the applicant can still give documents.
 */
fun viewItemForDocument(resources: DocumentItemResources, document: Document, status: ApplicantStatus, params: DocumentItemsParams): SNSDocumentItem {
    val state = when {
        status == ApplicantStatus.Approved -> resources.text("sns_step_status_approved")
        document.isSubmitted() -> resources.text("sns_step_status_submitted")
        else -> resources.text("sns_step_status_notSubmitted")
    }
    val opens = status == ApplicantStatus.Init && !params.applicant.isComplete()
    return SNSDocumentItem(resources.text("sns_step_${document.type.name}_title"), state, if (opens) document.type else null)
}
