/*
 * Places labels whole item heights above and below the center. For the three middle labels,
 * swipeOffset divided by maxOffset sets their alpha and scale, while the two outer labels stay
 * fixed at alpha 0.3 and scale 0.8.
 */
package app.compose

import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.scale
import androidx.compose.ui.unit.Dp
import app.components.Label
import kotlin.math.abs
import kotlin.math.max

/**
 * Draws the selected item and up to two neighbours above and below it,
 * faded and shrunk by their distance from the selection.
 */
@Composable
private fun WheelItemLabels(
    selectedIndex: Int,
    labels: (Any?) -> String,
    items: List<Any?>,
    modifier: Modifier,
    itemHeight: Dp,
    swipeOffset: Float,
    maxOffset: Float,
) {
    val baseScale = 0.8f
    val maxAlpha = 0.3f
    // Scale rises linearly from 0.8 at ratio 0 to 1 at ratio 1, so ratio 0.5 gives 0.9.
    fun scaleFor(ratio: Float) =
        baseScale + (1 - baseScale) * ratio

    // A positive offset reads an earlier item, which is drawn above the center. The index checks
    // around each call keep every read within items.
    fun labelFor(offset: Int): String = labels(items[selectedIndex - offset])

    if (selectedIndex > 1) Label(text = labelFor(2), modifier = modifier.offset(y = -itemHeight * 2).alpha(maxAlpha).scale(baseScale))
    if (selectedIndex > 0) {
        val ratio = swipeOffset / maxOffset
        Label(text = labelFor(1), modifier = modifier.offset(y = -itemHeight).alpha(max(maxAlpha, ratio)).scale(scaleFor(ratio)))
    }
    // At rest the center ratio is 1. With swipeOffset at half of maxOffset it drops to 0.5, which
    // gives alpha 0.5 and scale 0.9.
    val currentOffsetRatio = 1 - abs(swipeOffset) / maxOffset
    Label(text = labelFor(0), modifier = modifier.alpha(max(maxAlpha, currentOffsetRatio)).scale(scaleFor(currentOffsetRatio)))
    if (selectedIndex < items.size - 1) {
        val ratio = -swipeOffset / maxOffset
        Label(text = labelFor(-1), modifier = modifier.offset(y = itemHeight).alpha(max(maxAlpha, ratio)).scale(scaleFor(ratio)))
    }
    if (selectedIndex < items.size - 2) {
        Label(text = labelFor(-2), modifier = modifier.offset(y = itemHeight * 2).alpha(maxAlpha).scale(baseScale))
    }
}
