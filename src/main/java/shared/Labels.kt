/*
 * Draws a label through Material's Text while taking a long positional list of style arguments,
 * the composer and its bit masks, so callers that pass every argument can draw one with a single
 * call.
 */
package shared

import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** A label in compiled form (colour packed; composer, changed bits, defaults last), written from its caller, app.ui4.TextContentLambda: shows its text. */
object Labels {
    fun text(text: String, modifier: Modifier?, color: Long, fontSize: TextUnit, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
             letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: TextUnit, overflow: Int, softWrap: Boolean, maxLines: Int,
             onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        // A null modifier falls back to the empty Modifier companion, so the label still lays out
        // normally.
        Text(text, modifier ?: Modifier, fontWeight = fontWeight, maxLines = maxLines)
    }
}
