// Stand-in for Material's text style holder under the name app.flow7.ThemeValues (compiled-form code reads its text style).
package app.flow7

import androidx.compose.ui.text.TextStyle

class ThemeValues(@JvmField val textStyle: TextStyle)
