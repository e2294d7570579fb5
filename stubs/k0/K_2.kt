// Stand-in for Compose foundation's clipScrollableContainer under the minifier's name (k0.K_2.a): nothing is clipped here, so the modifier stays.
package k0

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.Modifier

object K_2 {
    /**
     * orientation is ignored here, while in Compose it picks the axis along which the content is
     * clipped.
     */
    @JvmStatic fun a(modifier: Modifier, orientation: Orientation): Modifier = modifier
}
