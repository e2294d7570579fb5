// Stand-in for a theme's typography entry under the name app.typography.TextColors: the text style it holds.
package app.typography

import androidx.compose.ui.text.TextStyle

class TextColors(@JvmField val style: TextStyle)
