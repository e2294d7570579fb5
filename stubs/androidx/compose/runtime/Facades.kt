// Stand-in for Compose runtime's compiled-form helpers under the names of the files that hold them; each hands on to the composer and effects.
package androidx.compose.runtime

import kotlinx.coroutines.CoroutineScope

/**
 * Forwards compiled-form helper calls unchanged; updateChangedFlags returns its flags as given.
 */
object ComposerOutlines {
    @JvmStatic fun setCompositeKeyHash(hash: Int, composer: Composer, hash2: Int, setter: Any?) = H0.n_2.y(hash, composer, hash2, setter)
    @JvmStatic fun materialize(changed: Int, content: Any?, updater: SkippableUpdater<androidx.compose.ui.node.ComposeUiNode>?, composer: Composer, key: Int) = H0.n_2.z(changed, content, updater, composer, key)
    @JvmStatic fun endGroups(composer: Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = H0.n_2.D(composer, a, b, c, d)
}

object EffectHelpers {
    @JvmStatic fun updateChangedFlags(flags: Int): Int = flags
    @JvmStatic fun createCompositionCoroutineScope(composer: Composer): CoroutineScope = H0.s_2.l(composer)
    @JvmStatic fun launchedEffect(key1: Any?, block: Any?, composer: Composer) = H0.s_2.d(key1, block, composer)
    @JvmStatic fun launchedEffectWithKeys(key1: Any?, key2: Any?, key3: Any?, block: Any?, composer: Composer) = H0.s_2.d3(key1, key2, key3, block, composer)
}
