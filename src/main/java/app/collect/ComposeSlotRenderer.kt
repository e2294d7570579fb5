/*
 * Renders a stored composable content lambda in one of several ways, selected by the constructor's
 * kind. Kinds 0–2 and any other value hand the content to a render helper along with the stored
 * flags. Kinds 3–5 first skip the group when the composer allows it. Otherwise they read a colour
 * from a composition local and provide it under a tint local. They then run the content through
 * provideValues with flag bits taken from the stored flags.
 */
package app.collect

import app.color.ColorUtils
import app.common.provideValues
import app.components.renderContainer
import app.components.renderLayout
import app.composition.ComposableParam
import app.composition.Composer
import app.composition.ComposerUtils
import app.composition.DefaultComposer
import app.flow7.Options
import app.flow7.localContentTint
import app.flow7.localOptions
import app.flow7.renderStyled
import app.theme.Palette
import app.theme.localPalette
import app.theme.localPaletteTint
import app.widgets.renderIcon

/**
 * Acts as the content function itself: content is what gets rendered, flags are the caller's
 * stored change flags, and kind picks the branch.
 */
internal class ComposeSlotRenderer(
    private val content: Function2<Composer, Int, Unit>,
    private val flags: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            // Kinds 0, 1, 2 and the else branch all pass flags with bit 0 set, run through
            // updateChangedFlags; the changed argument is ignored on these paths.
            0 -> content.renderIcon(composer, ComposerUtils.updateChangedFlags(flags or 1))
            1 -> content.renderLayout(composer, ComposerUtils.updateChangedFlags(flags or 1))
            2 -> content.renderStyled(composer, ComposerUtils.updateChangedFlags(flags or 1))
            3 -> {
                // Skip when nothing changed and the composer allows skipping.
                if ((changed and 0xb) == 2) {
                    val impl = composer as DefaultComposer
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                // The composer must be a DefaultComposer, or the cast fails. The current Options
                // is read, and its color() becomes the value provided for localContentTint while
                // content runs.
                val key = localContentTint
                val composition = localOptions
                val contentColor = ((composer as DefaultComposer).consume(composition) as Options).color()
                val provider = key.provides(ColorUtils(contentColor))
                // Bits 13–15 of flags are moved into bits 4–6, and bit 3 is always set. For
                // example, flags 0x2000 gives 0x2000 shr 9 = 0x10, masked to 0x10, then or 8,
                // which is 0x18.
                provideValues(
                    arrayOf<ComposableParam<*>>(provider),
                    content,
                    composer,
                    (flags shr 9) and 0x70 or 8,
                )
            }
            // Same as kind 3, except the provideValues flags come from bits 19–21 (shr 15).
            4 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as DefaultComposer
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                val key = localContentTint
                val composition = localOptions
                val contentColor = ((composer as DefaultComposer).consume(composition) as Options).color()
                val provider = key.provides(ColorUtils(contentColor))
                // For example, flags 0x80000 shr 15 = 0x10, which becomes 0x18 after the mask and
                // or 8.
                provideValues(
                    arrayOf<ComposableParam<*>>(provider),
                    content,
                    composer,
                    (flags shr 15) and 0x70 or 8,
                )
            }
            5 -> {
                if ((changed and 0xb) == 2) {
                    val impl = composer as DefaultComposer
                    if (impl.isSkipping()) {
                        impl.skipGroup()
                        return
                    }
                }
                // Kind 5 reads the Palette's color from localPalette instead and provides it under
                // localPaletteTint. It uses the same shr 15 flag derivation as kind 4.
                val key = localPaletteTint
                val composition = localPalette
                val contentColor = ((composer as DefaultComposer).consume(composition) as Palette).color
                val provider = key.provides(ColorUtils(contentColor))
                provideValues(
                    arrayOf<ComposableParam<*>>(provider),
                    content,
                    composer,
                    (flags shr 15) and 0x70 or 8,
                )
            }
            else -> content.renderContainer(composer, ComposerUtils.updateChangedFlags(flags or 1))
        }
    }
}
