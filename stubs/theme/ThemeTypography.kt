// Stand-in for Stripe UI's Material typography under the name theme.ThemeTypography.
package theme

object ThemeTypography {
    @JvmField val typography: androidx.compose.material.Typography = androidx.compose.material.Typography()
}
