/*
 * Shows Material's indeterminate circular spinner in the given colour and modifier while part of a
 * screen loads.
 */
package app.ui.loading

import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The spinner of a screen part whose content is loading. */
@Composable
fun LoadingIndicator(modifier: Modifier, color: Color) {
    CircularProgressIndicator(modifier, color)
}
