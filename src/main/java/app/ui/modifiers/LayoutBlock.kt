package app.ui.modifiers

import androidx.compose.ui.Modifier

/** A layout block that a modifier is decorated with ([kind] picks which); it changes only how a thing would look. */
class LayoutBlock(val kind: Int)

/** This modifier decorated with [block]: nothing is drawn, so it stays as it is. */
fun Modifier.decorate(block: LayoutBlock): Modifier = this
