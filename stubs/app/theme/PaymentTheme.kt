// Stand-in for Stripe's payment UI theme under the names the code imports (app.theme): the text settings, the base text style,
// the default scheme with its shape, and the colours it gives for a context (ARGB ints) and its text colours.
package app.theme

import android.content.Context
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.toArgb

class TextConfig(val fontRes: Int? = null, val textScale: Float = 1f)

val LocalTextConfig = staticCompositionLocalOf { TextConfig() }

val baseTextSpec = TextStyle(fontSize = 14.sp)

class SchemeShape(val borderWidth: Dp, val cornerRadius: Float)

class Scheme(val background: Color, val surface: Color, val border: Color, val text: Color, val shape: SchemeShape)

val defaultScheme = Scheme(Color.White, Color.White, Color(0xFFE0E0E0), Color(0xFF1B1D21), SchemeShape(Dp(1f), 6f))

fun backgroundColor(scheme: Scheme, context: Context): Int = scheme.background.toArgb()
fun surfaceColor(scheme: Scheme, context: Context): Int = scheme.surface.toArgb()
fun borderColor(scheme: Scheme, context: Context): Int = scheme.border.toArgb()
fun textColors(scheme: Scheme): app.ui3.TextColors = app.ui3.TextColors(scheme.text, scheme.text.copy(alpha = 0.6f))
