/*
 * Sets a TextView's text from a translation key through the shared language store.
 */
package tv

import android.widget.TextView

/** Puts the text of [key] in the loaded language ([strings]) on [view]. */
fun setLocalizedText(strings: LocalizedStrings, key: String, view: TextView) {
    view.text = strings.localize(key)
}
