/*
 * Supplies PlaceholderModifier values as a composable three-argument function that ignores the
 * segment and the changed flags. Both variants build the modifier through
 * AnimationSpecs.placeholderModifier and differ only in the replace-group key the composer sees.
 */
package app.placeholder

import androidx.compose.runtime.Composer
import app.support.screen.AnimationSpecs
import app.support.screen.PlaceholderModifier
import app.support.screen.TransitionSegment

class PlaceholderModifierFactory(
    private val variant: Int,
) : Function3<TransitionSegment, Composer, Int, PlaceholderModifier> {
    override fun invoke(segment: TransitionSegment, composer: Composer, changed: Int): PlaceholderModifier =
        createModifier(composer)

    // Each variant runs in its own replace group.
    fun createModifier(composer: Composer): PlaceholderModifier = when (variant) {
        // Distinct group keys keep each variant's slots apart in the composition, so a change of
        // variant replaces the group instead of reusing its slots.
        0 -> {
            composer.startReplaceGroup(87515116)
            val modifier = AnimationSpecs.placeholderModifier()
            composer.endReplaceGroup()
            modifier
        }
        else -> {
            composer.startReplaceGroup(-439090190)
            val modifier = AnimationSpecs.placeholderModifier()
            composer.endReplaceGroup()
            modifier
        }
    }

    /**
     * Shared instances for variant 0 and variant 1; any non-zero variant takes the same branch as
     * 1.
     */
    companion object {
        @JvmField
        val INSTANCE0: PlaceholderModifierFactory = PlaceholderModifierFactory(0)

        @JvmField
        val INSTANCE1: PlaceholderModifierFactory = PlaceholderModifierFactory(1)
    }
}
