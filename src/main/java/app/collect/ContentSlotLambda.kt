/*
 * Packs one click callback and one boolean flag into slot bodies: a cached drawing modifier, an
 * icon button for a row, and column content. Only ColumnContent reads mode; drawModifier and
 * RowContent use the callback and flag the same way for any mode.
 */
package app.collect

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import components.OptionalSlotContent
import components.PrimarySlotContent
import components.SecondarySlotContent
import icons.ActionIcon

/**
 * Content slots sharing one callback and one flag.
 *
 * [mode]:
 *   0 → tinted drawing modifier ([drawModifier])
 *   1 → icon button in a row ([RowContent])
 *   2, 3 → column content, flag passed on
 *   4 → column content, shown only when [fillTypeFlag] is set
 */
class ContentSlotLambda(
    private val mode: Int,
    private val onFillStyle: () -> Unit,
    private val fillTypeFlag: Boolean,
) {

    /**
     * Fixes mode at 4, which ColumnContent handles in its else branch, so that content appears
     * only when the flag is true.
     */
    constructor(fillTypeFlag: Boolean, onFillStyle: () -> Unit) : this(4, onFillStyle, fillTypeFlag)

    @Composable
    fun drawModifier(modifier: Modifier): Modifier {
        val handleColor = LocalHandleColors.current.handleColor
        // Keyed on the handle color, callback and flag, so the drawWithCache block and the bitmap
        // it builds are recreated only when one of them changes.
        val onDraw = remember(handleColor, onFillStyle, fillTypeFlag) {
            TintedDrawLambda(handleColor, onFillStyle, fillTypeFlag)
        }
        return modifier.drawWithCache(onDraw)
    }

    @Composable
    fun RowScope.RowContent() {
        IconButton(onClick = onFillStyle) {
            ActionIcon(fillTypeFlag)
        }
    }

    @Composable
    fun ColumnScope.ColumnContent() {
        when (mode) {
            2 -> PrimarySlotContent(onFillStyle, fillTypeFlag)
            3 -> SecondarySlotContent(onFillStyle, fillTypeFlag)
            else -> {
                if (fillTypeFlag) OptionalSlotContent(onFillStyle)
            }
        }
    }
}
