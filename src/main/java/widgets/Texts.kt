/*
 * Draws a text by passing only the string and the modifier to Material's Text. Colour, size,
 * weight, alignment, line, overflow and style arguments are accepted and dropped.
 */
package widgets

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign

/** A text in compiled form (colour and sizes packed; composer, changed bits, defaults last), written from its caller, app.ui4.TextContentLambda: shows its text. */
object Texts {
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: Long, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
             letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: Long, overflow: Int, softWrap: Boolean, maxLines: Int,
             minLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        // A null modifier falls back to the empty Modifier, so a caller can pass null to mean the
        // default.
        Text(text, modifier ?: Modifier)
    }
}
