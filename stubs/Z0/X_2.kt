// Stand-in for Compose UI's SolidColor brush under the minifier's name Z0.X_2: one colour (a, packed).
package Z0

class X_2(@JvmField val a: Long) : androidx.compose.ui.graphics.Brush()
