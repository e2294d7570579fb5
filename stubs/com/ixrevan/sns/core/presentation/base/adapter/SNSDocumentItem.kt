// Stand-in for the identity check SDK's list items of the status screen: a document set, or a moderator's comment.
package com.ixrevan.sns.core.presentation.base.adapter

import com.ixrevan.sns.core.data.model.DocumentType

/** A row of the status screen: [title] and [status]; [type] is the document set a press opens, null for none. */
open class SNSDocumentItem(val title: CharSequence, val status: CharSequence?, val type: DocumentType?)

/** The moderator's comment on the applicant, shown as the only row. */
class SNSModeratorCommentViewItem(comment: CharSequence) : SNSDocumentItem(comment, null, null)
