// Stand-in for Compose's layout node measure scope (a SizingScope).
package measure

import androidx.compose.ui.unit.LayoutDirection

open class SizingNode(override val layoutDirection: LayoutDirection = LayoutDirection.Ltr) : SizingScope
