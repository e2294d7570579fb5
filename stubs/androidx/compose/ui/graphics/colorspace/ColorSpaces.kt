// Stand-in for Compose UI's colour spaces: the sRGB space that colours are made in.
package androidx.compose.ui.graphics.colorspace

object ColorSpaces {
    /**
     * Typed Any here, unlike Compose, where Srgb is an Rgb colour space.
     */
    @JvmField val Srgb: Any = androidx.compose.ui.graphics.ColorSpaces.Srgb
}
