// Stand-in for Material 3's typography tokens under the names textstyles.*: a key names a style of the theme's typography, resolved when composed.
package textstyles

import androidx.compose.runtime.Composer
import androidx.compose.ui.text.TextStyle

enum class StyleKeys {
    BodySmall;
    companion object {
        @JvmField val small: StyleKeys = BodySmall
    }
}

object StyleResolver {
    @JvmStatic fun resolve(key: StyleKeys, composer: Composer): TextStyle = when (key) {
        StyleKeys.BodySmall -> androidx.compose.material3.MaterialTheme.typography.bodySmall
    }
}
