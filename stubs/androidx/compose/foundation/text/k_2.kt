// Stand-in for Compose foundation's BasicText in compiled form (k_2.a: annotated text, k_2.b: plain text, with the composer and change flags); hands on to BasicText.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * Both ignore color, and a ignores inlineContent, which Compose's BasicText would use to draw the
 * text.
 */
object k_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(text: AnnotatedString?, modifier: Modifier?, style: TextStyle?, onTextLayout: Function1<*, *>?, overflow: Int, softWrap: Boolean,
          maxLines: Int, minLines: Int, inlineContent: Map<*, *>?, color: ColorProducer?, composer: Composer, changed: Int, changed1: Int) =
        BasicText(text ?: AnnotatedString(""), modifier ?: Modifier, style ?: TextStyle.Default, onTextLayout as ((TextLayoutResult) -> Unit)?,
            TextOverflow(overflow), softWrap, maxLines, minLines)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun b(text: String, modifier: Modifier?, style: TextStyle?, onTextLayout: Function1<*, *>?, overflow: Int, softWrap: Boolean,
          maxLines: Int, minLines: Int, color: ColorProducer?, composer: Composer, changed: Int, changed1: Int) =
        BasicText(text, modifier ?: Modifier, style ?: TextStyle.Default, onTextLayout as ((TextLayoutResult) -> Unit)?,
            TextOverflow(overflow), softWrap, maxLines, minLines)
}
