/*
 * A Material circular spinner whose defaults (24 dp, black) give every argument-less caller the
 * same look.
 */
package app.components

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.size

/** The spinner that a control shows while its work runs. */
@Composable
fun LoadingIndicator(size: Dp = 24.dp, color: Color = Color.Black) {
    // Applies the size through a size modifier and draws an indeterminate spinner with no progress
    // value.
    CircularProgressIndicator(Modifier.size(size), color)
}
