// Compose's runtime under the short package name that compiled-form files import (runtime.*): the composer types, the empty slot, and the effects as the compiled code calls them.
package runtime

import androidx.compose.runtime.SideEffect

typealias Composer = androidx.compose.runtime.Composer
typealias ComposerImpl = H0.r_2

object ComposeDefaults {
    /** The value of a slot that holds nothing yet (Composer.Empty). */
    @JvmField val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}

object ComposerUtils {
    /** LaunchedEffect(key) with its block in compiled form. */
    @JvmStatic fun launchedEffect(key: Any?, block: Any?, composer: androidx.compose.runtime.Composer) = H0.s_2.d(key, block, composer)
    /** SideEffect: runs [effect] after each composition. */
    @JvmStatic fun sideEffect(effect: () -> Unit, composer: androidx.compose.runtime.Composer) = SideEffect(effect)
}
