// Stand-in for a text's colours (app.ui3.TextColors): its colour and its secondary colour.
package app.ui3

import androidx.compose.ui.graphics.Color

class TextColors(val primary: Color, val secondary: Color)
