// Stand-in for Stripe UI's theme colours under the name theme.ThemeState: Material colours.
package theme

class ThemeState(val colors: androidx.compose.material.Colors = androidx.compose.material.Colors())
