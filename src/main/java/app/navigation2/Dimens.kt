/*
 * A single shared spacing value, fixed at 24 density-independent pixels.
 */
package app.navigation2

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Sizes the Compose screens share: the space below a screen's last button. */
object Dimens {
    val bottomPadding: Dp = 24.dp
}
