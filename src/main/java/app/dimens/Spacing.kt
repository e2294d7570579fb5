/*
 * Holds the spacing values shared across the Compose screens.
 */
package app.dimens

import androidx.compose.ui.unit.dp

/** The Compose version's spacings (written from the feedback screen). */
object Spacing {
    /**
     * Used as the standard gap between elements.
     */
    val medium = 16.dp
}
