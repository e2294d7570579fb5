/*
 * Plain composable rows that take the composer directly. itemRow, detailsRow and settingsRow each
 * put their text in a TextButton wired to onClick. areEqual is Kotlin ==, so two nulls are equal
 * and otherwise the first value's equals decides.
 */
package components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer

/** Shared rows of the Compose version that the merged restart lambdas re-run. Written from those callers (unnamed.ComposableDispatch). */
object ComposeHelpers {
    /** A row of items that calls [onClick] when pressed: the items' texts. */
    fun itemRow(modifier: T0.o_2, onClick: Function0<Unit>, items: List<*>, composer: Composer, changed: Int) {
        // The whole row is one press target showing the items' toString texts in list order; an
        // empty list gives an empty button.
        TextButton(onClick = onClick) { items.forEach { Text(it.toString()) } }
    }

    /** A details row: the details' title and [label] as a button that calls [onClick]. */
    fun detailsRow(details: details.DetailsModel, onClick: Function0<Unit>, label: String, composer: Composer) {
        // The title is plain text outside the button, so only the label takes presses.
        Text(details.title)
        TextButton(onClick = onClick) { Text(label) }
    }

    /** A settings row of the app's region: its text as a button that calls [onClick]. */
    @Suppress("UNUSED_PARAMETER")
    fun settingsRow(onClick: Function0<Unit>, label: String, composer: Composer) {
        // The whole label is the press target.
        TextButton(onClick = onClick) { Text(label) }
    }

    /** Whether two values are equal (Intrinsics.areEqual). */
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
