/*
 * Shows the localized placeholder text of the feedback comment field.
 */
package app.feedbackinput

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.localization.get
import app.settings.StringResources

/** The feedback field's placeholder (written from the feedback screen): the comment hint. */
@Composable
fun FeedbackPlaceholder(strings: StringResources) {
    // The key is looked up on every recomposition.
    Text(strings.get("add.comment.placeholder"))
}
