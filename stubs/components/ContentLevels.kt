// Stand-in for Compose Material's ContentAlpha levels under the facade components.ContentLevels (composer, changed).
package components

import androidx.compose.material.ContentAlpha
import androidx.compose.runtime.Composer

object ContentLevels {
    @JvmStatic fun high(composer: Composer, changed: Int): Float = ContentAlpha.high
    @JvmStatic fun medium(composer: Composer, changed: Int): Float = ContentAlpha.medium
}
