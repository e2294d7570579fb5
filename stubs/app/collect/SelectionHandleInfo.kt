// Stand-in for Compose foundation's SelectionHandleInfo: a selection handle's semantics (which handle, where, its anchor, whether it shows).
package app.collect

import androidx.compose.ui.geometry.Offset
import app.webview2.Handle

data class SelectionHandleInfo(val handle: Handle, val position: Offset, val anchor: Int, val visible: Boolean)
