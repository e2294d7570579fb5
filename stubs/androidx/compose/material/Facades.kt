// Stand-in for Compose Material's compiled-form functions under the names of the files that hold them.
package androidx.compose.material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Painter and tint are ignored, unlike Compose's Icon.
 */
object IconKt {
    /** Icon(painter, description, modifier, tint, composer, changed, defaults). */
    @JvmStatic fun Icon(painter: Any?, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer, changed: Int, defaults: Int) =
        icon(modifier ?: Modifier, contentDescription)
}
