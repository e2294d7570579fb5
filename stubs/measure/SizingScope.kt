// Stand-in for Compose's MeasureScope: the layout direction children are placed in.
package measure

import androidx.compose.ui.unit.LayoutDirection

/**
 * Unlike MeasureScope, this has no Density members and no layout call.
 */
interface SizingScope {
    val layoutDirection: LayoutDirection
}
