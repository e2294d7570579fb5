// Stand-in for Compose runtime's Updater.set in compiled form under the facade nodes.Updater: nodes aren't built, so nothing is set.
package nodes

import androidx.compose.runtime.Composer

object Updater {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Any?) {}
}
