// Stand-in for Coil's AsyncImage in compiled form under the minifier's name R6.j5_2.a (model, modifier, its
// description and options, composer, flags): hands on to the AsyncImage stand-in.
package R6

import androidx.compose.ui.Modifier
import coil.compose.AsyncImage

object j5_2 {
    /**
     * The placeholder and error arguments are dropped here, while Coil's AsyncImage shows them
     * during loading and on failure.
     */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic fun a(model: Any?, modifier: Modifier?, contentDescription: String?, placeholder: Any?, error: Any?,
                     composer: Any?, changed: Int, defaults: Int) = AsyncImage(model, contentDescription, modifier ?: Modifier)
}
