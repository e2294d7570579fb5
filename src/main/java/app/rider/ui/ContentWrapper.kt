package app.rider.ui

import app.support2.ScaffoldComponents
import runtime.Composable
import saveable.BottomBarSlot

/** Draws [content] through [slot]. */
internal fun contentWrapper(
    content: @Composable () -> Unit,
    slot: BottomBarSlot,
): @Composable () -> Unit = {
    ScaffoldComponents.drawSlot(slot, content)
}
