/*
 * Draws a clickable drawer icon, tinted with the colour passed at call time, but only while the
 * observed entry list stays short. All other settings are fixed at construction.
 */
package app.taxi.destination

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.support2.Icon
import app.maxmotion.gourban.app.R

class EmptyStateIcon(
    val items: SnapshotStateList<ListEntry>,
    val minCount: Int,
    val showIcon: Boolean,
    val key: Int,
    val onClick: () -> Unit,
) : (Color) -> Unit {
    @Composable
    override fun invoke(color: Color) {
        // The icon is shown only while the list holds fewer than minCount + 2 entries.
        if (items.size - 2 < minCount) {
            // With minCount 3 the icon shows for up to 4 entries and disappears at 5. The click
            // wrapper is rebuilt only when showIcon, key or onClick change.
            Icon(
                modifier = androidx.compose.foundation.layout.a_2.y(
                    Modifier,
                    0.0f,
                    0.0f,
                    24f,
                    0.0f,
                    11,
                ),
                onClick = remember(showIcon, key, onClick) { EnabledClickAction(key, onClick, showIcon) },
                icon = R.drawable.home_menu_drawer,
                color = color,
            )
        }
    }
}
