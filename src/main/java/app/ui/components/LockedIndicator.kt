/*
 * Draws a text label centred in a BoxWithConstraints scope, with either a loading spinner or a
 * lock icon at the right end. The class holds the display settings, and its invoke operator is
 * called with the scope. The scope's maxWidth sizes the trailing box so that the spinner or icon
 * can align to the far right while the label keeps the centre.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import app.ui.loading.LoadingIndicator

class LockedIndicator(
    val label: String,
    val textColor: Color,
    val textStyle: TextStyle,
    val showSpinner: Boolean,
    val showLock: Boolean,
    val lockTint: Color,
    val useThemeAlpha: Boolean,
) {

    @Composable
    operator fun invoke(scope: BoxWithConstraintsScope) {
        with(scope) {
            Text(
                text = label,
                modifier = Modifier.align(Alignment.Center),
                color = textColor,
                style = textStyle,
            )
            // showSpinner takes precedence: when both flags are true only the spinner is drawn,
            // and when neither is true only the label shows.
            when {
                showSpinner -> {
                    // The full-width box with 8dp end padding makes the CenterEnd alignment place
                    // the spinner 8dp in from the right edge.
                    Box(
                        modifier = Modifier
                            .width(maxWidth)
                            .padding(end = 8.dp),
                    ) {
                        LoadingIndicator(
                            Modifier.align(Alignment.CenterEnd),
                            MaterialTheme.colors.primary,
                        )
                    }
                }

                showLock -> {
                    // Same full-width, 8dp-end-padded box as the spinner branch, so the lock sits
                    // in the same spot.
                    Box(
                        modifier = Modifier
                            .width(maxWidth)
                            .padding(end = 8.dp),
                    ) {
                        // Without the theme alpha a fixed 0.5 is used; copy replaces lockTint's
                        // own alpha rather than multiplying it.
                        val alpha = if (useThemeAlpha) LocalContentAlpha.current else 0.5f
                        Icon(
                            painter = painterResource(2131231971),
                            contentDescription = "lock",
                            modifier = Modifier.align(Alignment.CenterEnd),
                            tint = lockTint.copy(alpha = alpha),
                        )
                    }
                }
            }
        }
    }
}
