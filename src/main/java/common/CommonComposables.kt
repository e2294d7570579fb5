/*
 * A section heading composable called with a caller-supplied composer and masks; it shows the text
 * in a Material Text.
 */
package common

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The shared screens' composables as compiled-form content calls them (written from its caller, app.ui4.TextContentLambda). */
object CommonComposables {
    /** A section heading: [text] (modifier and bold left at their defaults by [defaults]'s bits 2 and 4). */
    fun heading(text: String, modifier: Modifier?, bold: Boolean, composer: Composer, changed: Int, defaults: Int) {
        // A null modifier falls back to the empty Modifier.
        Text(text, modifier ?: Modifier)
    }
}
