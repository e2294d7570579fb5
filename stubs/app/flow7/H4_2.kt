// Stand-in for Compose Material's typography local (TypographyKt) under the minifier's name: b is LocalTypography.
package app.flow7

object H4_2 {
    @JvmField val b = androidx.compose.material.LocalTypography
}
