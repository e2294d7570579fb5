/*
 * Two preview composables: an empty one, and a disabled IconButton with 8 dp padding built from a
 * fixed resource icon.
 */
package app.ui4

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object IconButtonPreviewContent {
    val empty: @Composable () -> Unit = {}

    val icon: @Composable () -> Unit = {
        IconButton(
            icon = IconSpec(2131231955, true, null),
            enabled = false,
            modifier = Modifier.padding(8.dp)
        )
    }
}
