/*
 * Reads the scheme from LocalColorScheme, so a provider higher in the composition overrides the
 * default.
 */
package theme

import androidx.compose.runtime.Composable

/** The app's theme as the Compose version's screens read it (ScreenSlotLambda): its [colors]. Written from its caller. */
object AppTheme {
    val colors: ContentColorScheme
        @Composable get() = LocalColorScheme.current
}
