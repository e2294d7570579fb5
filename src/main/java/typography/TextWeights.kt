/*
 * Holds shared font weights; labels use Medium, which is weight 500.
 */
package typography

import androidx.compose.ui.text.font.FontWeight

/** The font weights of the shared texts (written from its caller, app.ui4.TextContentLambda): a label's. */
object TextWeights {
    val label: FontWeight = FontWeight.Medium
}
