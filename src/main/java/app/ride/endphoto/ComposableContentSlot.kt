/*
 * Supplies an empty composable row slot that draws nothing where it is placed.
 */
package app.ride.endphoto

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

val ComposableContentSlot: @Composable RowScope.() -> Unit = {
    // Empty content.
}
