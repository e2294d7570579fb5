/*
 * Holds the settings the app theme is built from. ThemeConfig carries the Material Colors,
 * TypographyConfig carries per-style font families, sizes and weights, and ShapeConfig carries the
 * corner radius. LocalTypographyConfig hands a TypographyConfig down the composition; where
 * nothing provides one, every style falls back to the constructor defaults. withAppDefaults passes
 * a style through unchanged.
 */
package ec

import androidx.compose.material.Colors
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * The app theme's configuration as its theme content (unnamed.ComposableLambda) reads it: the
 * colours, the typography's fonts, sizes and weights, and the shapes' corner radius. Written from
 * that caller: the first commit lacks it. Sizes are packed text units (T6.Y4_2: sp in the high word).
 */
class ThemeConfig(@JvmField val colorScheme: Colors = Colors())

/**
 * The default sizes follow the Material type scale: h4 34, h5 24, h6 20, body1 16, body2 14,
 * caption 12. The weights use 400 for regular and 500 for medium. A null family field carries no
 * family of its own, and a fontScale of 1 leaves the sizes unscaled.
 */
class TypographyConfig(
    /** A font resource that replaces every style's family when set. */
    @JvmField val fontResId: Int? = null,
    @JvmField val fontScale: Float = 1f,
    @JvmField val h4FontFamily: FontFamily? = null,
    @JvmField val h4FontSize: Long = T6.Y4_2.q(34),
    @JvmField val h4FontWeight: Int = 400,
    @JvmField val h5FontFamily: FontFamily? = null,
    @JvmField val h5FontSize: Long = T6.Y4_2.q(24),
    @JvmField val h6FontFamily: FontFamily? = null,
    @JvmField val h6FontSize: Long = T6.Y4_2.q(20),
    /** The weight of h5, h6 and caption. */
    @JvmField val titleFontWeight: Int = 500,
    @JvmField val body1FontFamily: FontFamily? = null,
    @JvmField val subtitle1FontFamily: FontFamily? = null,
    /** The size of body1 and subtitle1. */
    @JvmField val bodyFontSize: Long = T6.Y4_2.q(16),
    /** The weight of body1, body2 and subtitle1. */
    @JvmField val bodyFontWeight: Int = 400,
    @JvmField val captionFontFamily: FontFamily? = null,
    @JvmField val captionFontSize: Long = T6.Y4_2.q(12),
    @JvmField val body2FontFamily: FontFamily? = null,
    @JvmField val body2FontSize: Long = T6.Y4_2.q(14),
)

/**
 * The default radius of 4 applies wherever no other value is passed.
 */
class ShapeConfig(@JvmField val cornerRadius: Float = 4f)

/** The typography configuration in force. */
@JvmField val LocalTypographyConfig = staticCompositionLocalOf { TypographyConfig() }

/** A text style with the app's defaults applied: the app sets none beyond the style's own. */
fun withAppDefaults(style: TextStyle): TextStyle = style
