/*
 * Supplies the decoration for an OTP text field: the caller passes its inner text field
 * composable, and this wraps it in FieldDecorations.decorationBox. The colors come from the theme
 * and from the style's accent color. The placeholder is a kind 0 TextContentLambda built from
 * supportingText. The change flags for innerTextField are worked out first, and the whole
 * decoration is skipped when they and the caller's flags show that nothing changed.
 */
package app.ui4

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.input.VisualTransformation
import interactions.InteractionSources
import shared.StateHelpers
import theme.ThemeColors
import theme.ThemeLocals
import widgets.FieldDecorations

class ThemedSurfaceLambda(
    val style: OtpFieldStyle,
    val text: String,
    val isError: Boolean,
    val isEnabled: Boolean,
    val supportingText: String,
) : Function3<Function2<Composer, Int, Unit>, Composer, Int, Unit> {
    override fun invoke(innerTextField: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        var mask0 = changed
        // When the caller leaves the innerTextField bits unset (changed and 14 is 0), they are
        // filled in from composer.changed: 4 if it changed, 2 if it did not.
        if ((mask0 and 14) == 0) {
            mask0 = mask0 or if (composer.changed(innerTextField)) 4 else 2
        }
        // E.g. changed 16 with an unchanged innerTextField gives mask0 18, and 18 and 91 is 18, so
        // the group is skipped if the composer is skipping; changed 0 gives mask0 2, which never
        // skips.
        if ((mask0 and 91) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val visualTransformation = VisualTransformation.None
            composer.startReplaceableGroup(-465637566)
            val rememberedValue = composer.rememberedValue()
            val interactionSource = (
                if (rememberedValue == Composer.Empty) InteractionSources.create(composer) else rememberedValue
            ) as MutableInteractionSource
            composer.endReplaceableGroup()
            val colorsLocal = ThemeLocals.colors
            // Text uses the theme's primary color and the hint its secondary color; several slots
            // are transparent and accentColor fills two.
            val textColor = (composer.consume(colorsLocal) as ThemeColors).primary
            val transparent = Color.Transparent
            val hintColor = (composer.consume(colorsLocal) as ThemeColors).secondary
            val accent = style.accentColor
            val fieldColors = FieldDecorations.colors(
                textColor,
                0L,
                transparent,
                hintColor,
                0L,
                transparent,
                transparent,
                transparent,
                0L,
                0L,
                0L,
                0L,
                accent,
                accent,
                composer,
                524050,
            )
            val contentPadding = androidx.compose.foundation.layout.a_2.b(0.0f, 0.0f, 3)
            // Passing isEnabled as hideText means supportingText is shown only while the field is
            // disabled.
            val placeholder = StateHelpers.composableBlock(
                composer,
                1652073966,
                TextContentLambda(0, supportingText, isEnabled),
            )

            // The innerTextField bits of mask0 move up three places: mask0 4 becomes 0x20 and
            // mask0 2 becomes 0x10 after masking with 0x70, and they are OR'ed into the fixed
            // remaining flags.
            FieldDecorations.decorationBox(
                0x6036c00 or ((mask0 shl 3) and 0x70),
                3456,
                1728,
                interactionSource,
                contentPadding,
                fieldColors,
                composer,
                visualTransformation,
                text,
                innerTextField,
                null,
                placeholder,
                null,
                null,
                isError,
                true,
                false,
            )
        }
    }
}
