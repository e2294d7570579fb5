/*
 * Re-runs a tab or a selectable item with the arguments captured when it was built, as a
 * (Composer, Int) function. Each public constructor fixes kind, stores its one extra argument in
 * content and stores its content lambda in contentFunction. invoke casts both back by kind, ORs 1
 * into the saved change flags and forwards everything in the target's own parameter order.
 */
package app.flow7

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import common.CommonComponents
import kotlin.jvm.internal.Lambda

/**
 * Restart lambda that calls a tab (kind 0) or a selectable item (kind 1) again with the
 * captured arguments.
 */
class ContentWrapperLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val modifier: Modifier,
    @JvmField val onClick: () -> Unit,
    @JvmField val startColor: Long,
    @JvmField val endColor: Long,
    @JvmField val enabled: Boolean,
    @JvmField val selected: Boolean,
    @JvmField val changedFlags: Int,
    @JvmField val changedExtra: Int,
    @JvmField val content: Any?,
    @JvmField val contentFunction: Function<*>,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * Kind 1: content holds the optional Color and contentFunction holds the plain content lambda.
     * In invoke, any kind other than 0 takes this path.
     */
    constructor(
        modifier: Modifier,
        onClick: () -> Unit,
        startColor: Long,
        endColor: Long,
        enabled: Boolean,
        selected: Boolean,
        color: Color?,
        content: (Composer, Int) -> Unit,
        changedFlags: Int,
        changedExtra: Int,
    ) : this(1, modifier, onClick, startColor, endColor, enabled, selected, changedFlags, changedExtra, color, content)

    /**
     * Kind 0: content holds the interaction source and contentFunction holds the column-scoped
     * content. The two constructors take their arguments in different orders, and both pass them
     * to the private constructor by position.
     */
    constructor(
        enabled: Boolean,
        onClick: () -> Unit,
        modifier: Modifier,
        selected: Boolean,
        interactionSource: MutableInteractionSource,
        startColor: Long,
        endColor: Long,
        content: ColumnScope.(Composer, Int) -> Unit,
        changedFlags: Int,
        changedExtra: Int,
    ) : this(0, modifier, onClick, startColor, endColor, enabled, selected, changedFlags, changedExtra, interactionSource, content)

    /**
     * Each cast must match the constructor that set kind; otherwise it throws ClassCastException.
     */
    override operator fun invoke(composer: Composer, changed: Int) {
        when (kind) {
            0 -> {
                val interactionSource = content as MutableInteractionSource
                val tabContent = contentFunction as ColumnScope.(Composer, Int) -> Unit
                // Example: captured changedFlags 6 become 7 before updateChangedFlags, and
                // changedExtra is passed as captured.
                val updatedChanged = updateChangedFlags(changedFlags or 1)
                TabComponents.tab(
                    enabled,
                    onClick,
                    modifier,
                    selected,
                    interactionSource,
                    startColor,
                    endColor,
                    tabContent,
                    composer,
                    updatedChanged,
                    changedExtra,
                )
            }
            else -> {
                // content may be null here, so the cast is to Color?, and a null color reaches
                // selectableItem unchanged.
                val color = content as Color?
                val itemContent = contentFunction as (Composer, Int) -> Unit
                val updatedChanged = updateChangedFlags(changedFlags or 1)
                CommonComponents.selectableItem(
                    modifier,
                    onClick,
                    startColor,
                    endColor,
                    enabled,
                    selected,
                    color,
                    itemContent,
                    composer,
                    updatedChanged,
                    changedExtra,
                )
            }
        }
    }
}
