/*
 * Defines the closed set of UI states for the verification screen. Each state fixes which of the
 * shared title, subtitle, footer, document list and button text it fills. Subclasses pass null or
 * an empty list for parts they do not show, so consumers must handle null fields.
 */
package com.ixrevan.sns.presentation.screen.verification

import com.ixrevan.sns.core.presentation.base.SNSViewModel
import com.ixrevan.sns.core.presentation.base.adapter.SNSDocumentItem
import com.ixrevan.sns.core.presentation.base.adapter.SNSModeratorCommentViewItem

sealed class VerificationState private constructor(
    val title: CharSequence?,
    val subtitle: CharSequence?,
    val footer: CharSequence?,
    var documents: List<SNSDocumentItem>?,
    val buttonText: CharSequence?
) : SNSViewModel.SNSViewModelState {

    companion object {
        fun empty(): VerificationState = EmptyState()
    }

    class EmptyState : VerificationState(
        title = null,
        subtitle = null,
        footer = null,
        documents = listOf(),
        buttonText = null
    )

    class ContentState(
        title: CharSequence?,
        subtitle: CharSequence?,
        footer: CharSequence?,
        documents: List<SNSDocumentItem>?,
        buttonText: CharSequence?
    ) : VerificationState(
        title = title,
        subtitle = subtitle,
        footer = footer,
        documents = documents,
        buttonText = buttonText
    )

    /**
     * Carries the moderator comment as the single entry of the document list, with no title or
     * button.
     */
    class ModeratorCommentState(
        viewItem: SNSModeratorCommentViewItem,
        footer: CharSequence?
    ) : VerificationState(
        title = null,
        subtitle = null,
        footer = footer,
        documents = listOf(viewItem),
        buttonText = null
    )

    /**
     * Holds its own content map and ExitConfirmation beside the shared fields, and its document
     * list is always empty.
     */
    class ExitConfirmationState(
        val content: Map<String, Any>,
        footer: CharSequence?,
        buttonText: CharSequence?,
        val exitConfirmation: ExitConfirmation
    ) : VerificationState(
        title = null,
        subtitle = null,
        footer = footer,
        documents = emptyList(),
        buttonText = buttonText
    )
}
