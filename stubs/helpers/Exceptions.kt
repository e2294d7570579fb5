// Stand-in for a shrinker-outlined composer step under the name the dialog screen calls: ends the open group and
// starts the next replaceable group, handing back its remembered value (Composer.Empty when none).
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl

object Exceptions {
    @JvmStatic fun nextRemembered(composer: ComposerImpl, isNode: Boolean, key: Int): Any? {
        composer.end(isNode)
        composer.startReplaceableGroup(key)
        return composer.rememberedValue()
    }
}
