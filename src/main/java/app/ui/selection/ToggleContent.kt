/*
 * Holds a toggle box's theme flag and kind as public values; invoking it with the box's scope
 * draws nothing.
 */
package app.ui.selection

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** The content of a toggle's box ([dark] theme, [kind] of toggle); it has no text or control of its own. */
class ToggleContent(val dark: Boolean, val kind: Int) : (BoxWithConstraintsScope) -> Unit {
    override fun invoke(scope: BoxWithConstraintsScope) {}
}
