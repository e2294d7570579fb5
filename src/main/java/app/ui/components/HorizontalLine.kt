/*
 * Wraps Material's Divider for callers that pass sizes as plain floats, turning them into dp.
 */
package app.ui.components

import androidx.compose.material.Divider
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * A thin horizontal line of [color], in the compiled form its caller uses (thickness and start
 * indent in dp, 0 for the default 1 dp and no indent). Written from its caller
 * (app.schedule.ScheduleSelectionContent): the first commit lacks it.
 */
@Suppress("UNUSED_PARAMETER")
fun HorizontalLine(modifier: Modifier, color: Color, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {
    // A thickness of 0 stands for the default: 0f becomes 1 dp, while 2f stays 2 dp; startIndent
    // passes through as dp, so 0 means no indent.
    Divider(modifier = modifier, color = color, thickness = (if (thickness == 0f) 1f else thickness).dp, startIndent = startIndent.dp)
}
