// Stand-in for Compose Material's content emphasis (ContentAlpha) under the name the code imports (app.emphasis): the alpha of active and of inactive content.
package app.emphasis

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composable

@Composable fun activeContentAlpha(): Float = ContentAlpha.high
@Composable fun inactiveContentAlpha(): Float = ContentAlpha.disabled
