// Stand-in for Material's Divider in compiled form under the facade dividers.Dividers: a line, which this renderer does not draw.
package dividers

import androidx.compose.runtime.Composer

object Dividers {
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun divider(modifier: Any?, color: Long, thickness: Float, startIndent: Float, composer: Composer, changed: Int, defaults: Int) {}
}
