// Stand-in for Compose UI's Color, boxed, under the minifier's name: a is the packed colour (ARGB in the upper 32 bits,
// as the readable Color keeps it); the companion's colours b to l (Black .. Yellow, Transparent, Unspecified), c(color, alpha)
// is copy(alpha), d(x, y) equals, e(packed) boxes it.
package Z0

import androidx.compose.ui.graphics.Color

class r_2(@JvmField val a: Long) {
    override fun equals(other: Any?): Boolean = other is r_2 && other.a == a
    override fun hashCode(): Int = a.hashCode()
    override fun toString(): String = Color(a.toULong()).toString()

    companion object {
        private fun packed(color: Color): Long = color.value.toLong()
        @JvmField val b: Long = packed(Color.Black)
        @JvmField val c: Long = packed(Color.DarkGray)
        @JvmField val d: Long = packed(Color.Gray)
        @JvmField val e: Long = packed(Color.LightGray)
        @JvmField val f: Long = packed(Color.White)
        @JvmField val g: Long = packed(Color.Red)
        @JvmField val h: Long = packed(Color.Green)
        @JvmField val i: Long = packed(Color.Blue)
        @JvmField val j: Long = packed(Color.Yellow)
        // Compose's Color companion also has Cyan and Magenta, but this stub has no field for
        // them.
        @JvmField val k: Long = packed(Color.Transparent)
        @JvmField val l: Long = packed(Color.Unspecified)
        /** The class's stability flag. */
        @JvmField val m: Int = 0

        /** copy(alpha). */
        @JvmStatic fun c(color: Long, alpha: Float): Long = packed(Color(color.toULong()).copy(alpha = alpha))

        /** box-impl: the colour boxed. */
        @JvmStatic fun e(color: Long): r_2 = r_2(color)

        /** equals. */
        @JvmStatic fun d(first: Long, second: Long): Boolean = first == second
    }
}
