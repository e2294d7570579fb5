// Stand-in for an outside list composable under the minifier's name R2.a_2: e lays out its items (draws nothing here).
package R2

import androidx.compose.runtime.Composer

object a_2 {
    @JvmStatic fun e(items: List<*>?, selected: Collection<*>?, composer: Composer, changed: Int) {}
    /** Navigation's navOptions(builder): the options a builder block sets. */
    @JvmStatic fun d0(builder: (androidx.navigation.NavOptionsBuilder) -> Any?): androidx.navigation.NavOptions = androidx.navigation.navOptions { builder(this) }
    /** Paging's hint check: whether the new snapshot is to replace the held one for the load type (it differs from it). */
    @JvmStatic fun p0(snapshot: T3.E1_2, held: T3.E1_2?, type: T3.O_2): Boolean = snapshot !== held
}
