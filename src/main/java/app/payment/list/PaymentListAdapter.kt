/*
 * Draws a search field as the plain text of its controller's current query.
 */
package app.payment.list

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.ui4.PageViewModel

/** The form's text field as the search field's composable draws it (controller, modifier; composer, changed bits, defaults). */
object PaymentListAdapter {
    /** Shows the field's typed text. */
    fun renderField(field: PageViewModel, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        // The query is read while drawing, so the text shows whatever was last typed when this
        // runs.
        Text(field.query.value)
    }
}
