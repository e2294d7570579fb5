// The Compose version's top bar height (ComposeScreensKt2.InfoRow's row).
package app.ui.components

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Kept in one place so rows lining up with the top bar share one fixed height.
 */
val TopBarHeight: Dp = 56.dp
