/*
 * Holds one shared Material Typography, exposed as a static field for Java callers.
 */
package app.ui.theme

import androidx.compose.material.Typography

/** The theme's default typography (AppTheme.ThemedSurface's when none is given): Material's own. Written from its caller, AppTheme. */
object KeyBuilder {
    @JvmField val DEFAULT: Typography = Typography()
}
