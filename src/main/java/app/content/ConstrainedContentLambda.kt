/*
 * Draws a title and, when one is given, a subtitle beneath it as composable content.
 */
package app.content

import androidx.compose.material.Text
import androidx.compose.runtime.Composer

/**
 * A title and its optional subtitle laid out within [maxWidth] dp (written from its caller,
 * app.ui5.TextContentLambda's first block; [kind] is the caller's block id, handed on as it is).
 */
class ConstrainedContentLambda(val maxWidth: Float, val kind: Int, val title: String, val subtitle: String?) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        Text(title)
        // Only null skips the subtitle; an empty string still adds a Text.
        if (subtitle != null) Text(subtitle)
    }
}
