/*
 * Looks up a localized string by a key given at construction and shows it as plain Compose text
 * whenever the route calls this content object.
 */
package unnamed

import androidx.compose.material.Text
import localization.LocalizedStrings

/**
 * A dialog route's content built from a text key (written from the navigation graph: kind 7 the logout dialog
 * with "prompt_cancel", kind 6 the API error dialog with "close.button"): shows the key's text.
 */
class TextKeyDialog(val textKey: String, val kind: Int) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(entry: Any?, composer: Any?, changed: Any?) {
        // The wording depends only on textKey, so two routes with the same key show the same text
        // whatever their kind.
        Text(LocalizedStrings[textKey])
    }
}
