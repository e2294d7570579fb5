/*
 * Renders one of three text variants chosen by kind, each with the same skip check and each using
 * hideText differently. Kind 0 shows text centered, or an empty string when hideText is true. Kind
 * 1 shows a heading whose text is either formatted from a string resource or used as is. Any other
 * kind always shows the text, as a centered label whose color depends on hideText.
 */
package app.ui4

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import common.CommonComposables
import palette.Palette
import resources.Strings
import shared.Labels
import typography.TextWeights
import widgets.Texts

class TextContentLambda(val kind: Int, val text: String, val hideText: Boolean) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // ThemedSurfaceLambda passes isEnabled as hideText here, so its placeholder is
                // empty while the field is enabled and shows the text while disabled.
                Texts.text(
                    if (!hideText) text else "",
                    androidx.compose.foundation.layout.d_2.e(Modifier, 1.0f),
                    0L,
                    0L,
                    null,
                    null,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    48,
                    0,
                    130556,
                )
            }

            1 -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // The group wraps a branch that calls Strings.format only when hideText is true,
                // which keeps the slot positions stable when hideText changes between
                // compositions.
                composer.startReplaceableGroup(667833385)
                // With hideText true, text is the only format argument of the resource string;
                // otherwise it is shown unchanged.
                val subText = if (hideText) Strings.format(2132018154, arrayOf<Any>(text), composer) else text
                composer.endReplaceableGroup()

                CommonComposables.heading(subText, null, false, composer, 0, 6)
            }

            else -> {
                if ((changed and 11) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // In this branch hideText only selects the color: true gives Palette.highlight and
                // false gives Palette.muted.
                val textColor = if (hideText) {
                    Palette.highlight
                } else {
                    Palette.muted
                }

                Labels.text(
                    text,
                    null,
                    textColor,
                    14.sp,
                    null,
                    TextWeights.label,
                    null,
                    0L,
                    null,
                    TextAlign.Center,
                    26.sp,
                    0,
                    false,
                    1,
                    null,
                    null,
                    composer,
                    199680,
                    3078,
                    55762,
                )
            }
        }
    }
}
