/*
 * Acts as a layout measure block. The child is measured once with the incoming constraints. The
 * size it reports depends on whether lookahead is active and on what offsetProvider returns for
 * visibleProvider's target state.
 */
package app.flow6

import androidx.compose.animation.core.Transition
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints
import app.support.screen.AnimatedVisibilityHelper
import kotlin.jvm.internal.Lambda

/**
 * Measure block that reports the measured size, or zero while looking ahead at a hidden target state.
 */
class SizeMeasureLambda(
    @JvmField val offsetProvider: Function1<Any?, Any?>,
    @JvmField val visibleProvider: Transition<*>
) : Lambda<Any?>(3), Function3<Any?, Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val measureScope = p1 as MeasureScope
        val placeable = (p2 as Measurable).measure(p3 as Constraints)
        // Outside lookahead, the measured size is always reported. offsetProvider's result must be
        // a Boolean, or the cast throws.
        val size = if (measureScope.isLookingAhead) {
            val value = visibleProvider.targetState
            if (!(offsetProvider.invoke(value) as Boolean)) {
                0L
            } else {
                AnimatedVisibilityHelper.packSize(placeable.width, placeable.height)
            }
        } else {
            AnimatedVisibilityHelper.packSize(placeable.width, placeable.height)
        }
        // Width is read from the upper 32 bits and height from the lower 32 bits, so 0L yields a 0
        // by 0 layout while the measured child is still handed to PlacementLambda.
        return measureScope.layout(
            (size shr 32).toInt(),
            (size and 0xFFFFFFFFL).toInt(),
            emptyMap(),
            PlacementLambda(1, placeable)
        )
    }
}
