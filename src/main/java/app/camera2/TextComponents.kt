/*
 * Draws a text with Material Text, using the plain Modifier when no modifier is given.
 */
package app.camera2

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The screens' themed texts as compiled-form content calls them (composer, changed bits, defaults last). */
object TextComponents {
    /**
     * The composer, changed and defaults arguments follow the compiled call shape.
     */
    @Composable
    fun ThemedText(text: String, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) = Text(text, modifier ?: Modifier)
}
