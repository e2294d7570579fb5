// Stand-in for Compose runtime's outlined node and remember helpers under the name runtime.ComposerHelper; each hands on to H0.n_2.
package runtime

object ComposerHelper {
    /** The composite key hash's update: remembered and handed to the node. */
    @JvmStatic fun updateRemember(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, setter: Any?) = H0.n_2.y(hash, composer, hash2, setter)
    /** Runs a layout's modifier materializer with its updater, then opens the content's group. */
    @JvmStatic fun startSet(composer: androidx.compose.runtime.Composer, materializer: P0.b_2, target: androidx.compose.runtime.Composer, changed: Int, key: Int) =
        ComposeSupport.startContent(composer, materializer, target, changed, key)
    /** A click lambda of [kind] over [callback], remembered in the composer. */
    @JvmStatic fun createCallback(callback: Function1<*, *>, kind: Int, composer: androidx.compose.runtime.Composer): () -> Any? = H0.n_2.w(callback, kind, composer)
}
