package theme

import androidx.compose.ui.graphics.Color

/** The container colour of a button that ends something (a ride), set apart from the primary one. */
val ButtonAccentColor: Color = Color(0xFFE53935)
