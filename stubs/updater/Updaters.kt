// Stand-in for Compose runtime's Updater.set under the facade updater.Updaters: sets a layout node's value through its setter (g9.a_2.s).
package updater

import androidx.compose.runtime.Composer

object Updaters {
    @JvmStatic fun set(composer: Composer, value: Any?, setter: Any?) = g9.a_2.s(composer, value, setter)
}
