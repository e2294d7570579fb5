/*
 * Produces the verification screen state while documents are being submitted. Once the applicant
 * or the submission counts as complete, it hands off to the status state built by RentalRequest.
 * Otherwise it assembles a ContentState from localized strings and document view items. All data
 * comes from the constructor inputs, and the passed-in state is not read.
 */
package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.presentation.helper.DocumentItemsParams
import com.ixrevan.sns.core.presentation.helper.viewItemForDocument

/**
 * Строит состояние экрана статуса на время отправки документов (статус Submitting).
 */
internal class SubmittingStatusContinuation(
    private val params: DocumentItemsParams,
    private val rentalRequest: RentalRequest
) {

    suspend operator fun invoke(state: VerificationState): VerificationState {
        // Either completion check short-circuits to the regular status screen, so the submitting
        // layout appears only while work remains.
        if (params.applicant.isComplete() || RentalRequest.isSubmissionComplete(rentalRequest, params)) {
            return RentalRequest.buildStatusState(rentalRequest)
        }

        val loadingStateTitle = RentalRequest.getString(rentalRequest, "sns_status_INCOMPLETE_title")
        val loadingStateSubtitle = RentalRequest.getString(rentalRequest, "sns_status_INCOMPLETE_subtitle")
        val loadingStateFooter = RentalRequest.getString(rentalRequest, "sns_status_INCOMPLETE_footerHtml")
        // Only documents that RentalRequest reports as visible get view items, and each is
        // rendered with the Submitting status.
        val loadingStateDocuments = RentalRequest.getVisibleDocuments(rentalRequest, params.documents, params.applicant).map { document ->
            viewItemForDocument(RentalRequest.getDocumentItemResources(rentalRequest), document, ApplicantStatus.Submitting, params = params)
        }
        val loadingStateButton = RentalRequest.getString(rentalRequest, "sns_status_INITIAL_action_continue")

        return VerificationState.ContentState(
            title = loadingStateTitle,
            subtitle = loadingStateSubtitle,
            footer = loadingStateFooter,
            documents = loadingStateDocuments,
            buttonText = loadingStateButton
        )
    }

}
