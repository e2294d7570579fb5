// Stand-in for the identity check SDK's status screen view model (under the name RentalRequest): the applicant's document sets, their upload and the submission.
package com.ixrevan.sns.presentation.screen.verification

import androidx.lifecycle.viewModelScope
import com.ixrevan.sns.core.data.model.ApplicantStatus
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DataRepository
import com.ixrevan.sns.core.domain.AutoTopUpState
import com.ixrevan.sns.core.domain.ExtensionsRepository
import com.ixrevan.sns.core.domain.base.BaseUseCase
import com.ixrevan.sns.core.domain.base.fold
import com.ixrevan.sns.core.domain.model.Result
import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.helper.DocumentItemResources
import com.ixrevan.sns.core.presentation.helper.DocumentItemsParams
import com.ixrevan.sns.core.presentation.helper.viewItemForDocument
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class RentalRequest(
    override val commonRepository: CommonRepository,
    val session: AutoTopUpState,
    override val dataRepository: DataRepository,
    val extensions: ExtensionsRepository,
) : SNSViewModel<VerificationState>() {

    val state = MutableStateFlow(VerificationState.empty())
    /** The last error of a request, for the screen to show; null after a request that worked. */
    val error = MutableStateFlow<String?>(null)
    @Volatile private var params: DocumentItemsParams? = null
    /** Set once the submission has been answered. */
    @Volatile private var submitted = false

    init {
        load()
    }

    /** Reads the applicant and its document sets again and shows them. */
    fun load() {
        viewModelScope.launch {
            request {
                commonRepository.strings()
                val (applicant, documents) = dataRepository.refreshAll()
                val p = DocumentItemsParams(applicant, documents.items)
                params = p
                state.value = if (applicant.isComplete()) buildStatusState(this@RentalRequest) else contentState(p)
            }
        }
    }

    /** The document set the button goes on with: the first one not uploaded yet, or null when all are. */
    fun nextDocument(): DocumentType? = params?.documents?.firstOrNull { !it.isSubmitted() }?.type

    /** Submits the applicant for the check, showing the Submitting state while it runs. */
    fun submit() {
        val p = params ?: return
        viewModelScope.launch {
            state.value = SubmittingStatusContinuation(p, this@RentalRequest)(state.value)
            SubmitApplicant(commonRepository)(Unit).fold({ error.value = it.message }) { applicant ->
                error.value = null
                submitted = true
                params = p.copy(applicant = applicant)
                state.value = buildStatusState(this@RentalRequest)
            }
        }
    }

    /** Asks whether to leave; staying goes back to what was shown. */
    fun askExit() {
        val current = state.value
        if (current is VerificationState.ExitConfirmationState) return
        val confirmation = ExitConfirmation(getString(this, "sns_exit_title"), getString(this, "sns_exit_action_leave"), getString(this, "sns_exit_action_stay"), current)
        state.value = VerificationState.ExitConfirmationState(mapOf("exit" to confirmation), current.footer, current.buttonText, confirmation)
    }

    fun stay(confirmation: ExitConfirmation) {
        state.value = confirmation.previous
    }

    private suspend fun request(block: suspend () -> Unit) {
        try {
            block()
            error.value = null
        } catch (e: Exception) {
            error.value = e.message ?: e.toString()
        }
    }

    private fun contentState(p: DocumentItemsParams) = VerificationState.ContentState(
        title = getString(this, "sns_status_INCOMPLETE_title"),
        subtitle = getString(this, "sns_status_INCOMPLETE_subtitle"),
        footer = getString(this, "sns_status_INCOMPLETE_footerHtml"),
        documents = getVisibleDocuments(this, p.documents, p.applicant).map { viewItemForDocument(getDocumentItemResources(this), it, ApplicantStatus.Init, p) },
        buttonText = getString(this, if (nextDocument() == null) "sns_status_SUBMIT_action" else "sns_status_INITIAL_action_continue"),
    )

    companion object {
        /** Whether the submission has been answered (the status can be shown). */
        fun isSubmissionComplete(model: RentalRequest, params: DocumentItemsParams): Boolean = model.submitted && params.documents.all { it.isSubmitted() }

        /** The status after the check: approved, or under review. */
        fun buildStatusState(model: RentalRequest): VerificationState {
            val p = model.params ?: return VerificationState.empty()
            val approved = p.applicant.reviewAnswer == "GREEN"
            val status = if (approved) ApplicantStatus.Approved else ApplicantStatus.Pending
            val key = if (approved) "APPROVED" else "PENDING"
            return VerificationState.ContentState(
                title = getString(model, "sns_status_${key}_title"),
                subtitle = getString(model, "sns_status_${key}_subtitle"),
                footer = null,
                documents = getVisibleDocuments(model, p.documents, p.applicant).map { viewItemForDocument(getDocumentItemResources(model), it, status, p) },
                buttonText = getString(model, "sns_status_action_close"),
            )
        }

        fun getString(model: RentalRequest, key: String): CharSequence = model.commonRepository.string(key)

        /** The sets the screen lists: all that the applicant must give. */
        fun getVisibleDocuments(model: RentalRequest, documents: List<Document>, applicant: Applicant): List<Document> = documents

        fun getDocumentItemResources(model: RentalRequest) = DocumentItemResources { model.commonRepository.string(it) }
    }
}

/** Submits the applicant for the check; a failure comes back as the exception the rider is shown. */
internal class SubmitApplicant(repository: CommonRepository) : BaseUseCase<Applicant, Unit>(repository) {
    override suspend fun run(params: Unit): Result<Exception, Applicant> = Result.Success(repository.submit())
}
