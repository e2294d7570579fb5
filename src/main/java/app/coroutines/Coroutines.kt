/*
 * Groups the text helpers and the action card. `resourceText` and `textOf` wrap a string resource
 * or a literal as UiText. `stateText` resolves either kind inside the composition: a resource with
 * no arguments is returned as it is, and otherwise String.format fills it. The card lays out its
 * texts and two text buttons in a column.
 */
package app.coroutines

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import app.ui4.FormattedText
import app.uitext.UiText

/** The card helpers of app.support2.UiComponentsKt: its texts (UiText) and the action card, in compiled form (composer, changed bits, defaults). */
object Coroutines {
    /**
     * Keeps the resource id and its arguments for `stateText` to format later.
     */
    @JvmStatic fun resourceText(resId: Int, args: Array<Any?>): UiText = FormattedText(resId, args)

    /**
     * A literal that `stateText` returns unchanged.
     */
    @JvmStatic fun textOf(text: String): UiText = UiText.Plain(text)

    /** The text [status] stands for, resolved in the composition. */
    @JvmStatic fun stateText(status: UiText, composer: Composer): String = when (status) {
        is UiText.Plain -> status.text
        is FormattedText -> stringResource(status.resId, composer).let { if (status.args.isNullOrEmpty()) it else String.format(it, *status.args) }
        else -> status.toString()
    }

    /** A card with a title, a description and two actions: [confirmLabel] runs [onConfirm], [linkLabel] runs [onLink]. */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun DrawActionCard(title: String, description: String, confirmLabel: String, linkLabel: String, dismissible: Boolean,
                                  onConfirm: Function0<*>, onLink: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        Column {
            // The title goes above the description, and both sit above the buttons.
            Text(title)
            Text(description)
            // Each click calls the handler again, and any result it returns is ignored.
            TextButton(onClick = { onConfirm.invoke() }) { Text(confirmLabel) }
            TextButton(onClick = { onLink.invoke() }) { Text(linkLabel) }
        }
}
