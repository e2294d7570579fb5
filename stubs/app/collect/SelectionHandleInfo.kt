// Stand-in for Compose foundation's SelectionHandleInfo (a selection handle's semantics value) under the code's name.
package app.collect

import androidx.compose.foundation.text.Handle
import androidx.compose.ui.geometry.Offset

data class SelectionHandleInfo(val handle: Handle, val position: Offset, val anchor: Int, val visible: Boolean)
