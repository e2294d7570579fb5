/*
 * Shared text, spinner, list row and button widgets with long parameter lists ending in the
 * composer, changed and defaults arguments their callers pass. Each widget maps onto one Material
 * widget and reads only some of its arguments. styledText passes on text, modifier, weight and
 * alignment, and progressIndicator passes only the modifier, or the empty Modifier when it is
 * null. Both buttons are enabled when enabled is true or bit 4 of defaults is set, and never while
 * loading. For example, enabled false, defaults 4 and loading false gives an enabled button, while
 * loading true always disables it.
 */
package common

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/**
 * The Compose version's shared widgets as its compiled-form content calls them (colours packed in
 * longs, sizes as TextUnit, the composer, changed bits and default mask last); written from that
 * content, they show their texts and buttons through the Compose stand-in.
 */
object CommonComponents {
    /** A text. */
    @JvmStatic
    fun styledText(text: String, modifier: Modifier, color: Long, fontSize: TextUnit, fontStyle: Any?, fontWeight: FontWeight?, fontFamily: Any?,
                   letterSpacing: Long, textDecoration: Any?, textAlign: TextAlign?, lineHeight: TextUnit, overflow: Int, softWrap: Boolean,
                   maxLines: Int, onTextLayout: Any?, style: Any?, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        Text(text, modifier, fontWeight = fontWeight, textAlign = textAlign)

    /** A spinner. */
    @JvmStatic
    fun progressIndicator(progress: Float, strokeCap: Int, changed: Int, color: Long, composer: Composer, modifier: Modifier?) =
        CircularProgressIndicator(modifier ?: Modifier)

    /** A row of a list: its text, pressable when [onClick] is given, with its trailing content (a compiled-form composable). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun listRow(text: String, color: Long, onClick: (() -> Unit)?, selected: Boolean, divider: Boolean, trailing: Any?, leading: Any?, icon: Any?,
                iconTint: Long, subtitle: Any?, subtitleColor: Long, modifier: Modifier?, composer: Composer, changed: Int, changed1: Int, defaults: Int) {
        // Builds the row body once so both branches share it. The body is the text, then trailing
        // if given, invoked as a two-argument function with this composer and 0. A trailing value
        // that is not a two-argument function fails the cast when the row is drawn.
        val content = { Text(text); (trailing as Function2<Composer, Int, Any?>?)?.invoke(composer, 0); Unit }
        // With onClick the row is a TextButton, so the whole row takes presses. Without it the row
        // is a plain Row that takes none.
        if (onClick != null) TextButton(onClick = onClick) { content() } else Row { content() }
    }

    /** The screen's main button, labelled [text]; it takes no press while [loading]. */
    @JvmStatic
    fun primaryButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Any?, border: Any?, colors: Any?, padding: Any?,
                      interactionSource: Any?, loading: Boolean, icon: Any?, color: Long, text: String, fontSize: TextUnit, lineHeight: TextUnit,
                      fontWeight: FontWeight?, uppercase: Boolean, maxLines: Int, alpha: Float, composer: Composer, changed: Int, changed1: Int, defaults: Int) =
        Button(onClick = onClick, modifier = modifier, enabled = (enabled || (defaults and 4) != 0) && !loading) { Text(text) }

    /** A secondary action button, labelled [text]. */
    @JvmStatic
    fun actionButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, a3: Any?, a4: Any?, a5: Any?, a6: Any?, a7: Any?, loading: Boolean,
                     text: String, alpha: Float, b11: Boolean, b12: Boolean, a13: Any?, a14: Any?, color: Long, a16: Any?, shape: Any?, b18: Boolean,
                     textColor: Long, maxLines: Int, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int) =
        TextButton(onClick = onClick, modifier = modifier, enabled = (enabled || (defaults and 4) != 0) && !loading) { Text(text) }
}
