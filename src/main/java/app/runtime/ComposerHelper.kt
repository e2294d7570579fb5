/*
 * Gathers static helpers for the composed UI: concatStrings joins its parts, and the rest pass
 * their arguments in the same order to H0.n_2 and return its answer. A null part is written as the
 * text null, so concatStrings("a", null) gives "anull". endRestartGroupFlags adds one step after
 * its forwarded call.
 */
package app.runtime

/** String helpers that the compiled-form Compose code calls. */
object ComposerHelper {
    /** The parts joined in order. */
    @JvmStatic fun concatStrings(vararg parts: String?): String = parts.joinToString("")

    /** Compose runtime's outlined node and restart steps as app.support2.UiComponentsKt calls them; each hands on to H0.n_2. */
    /** The composite key hash's update: remembered and handed to the node. */
    @JvmStatic fun updateNode(hash: Int, composer: androidx.compose.runtime.Composer, hash2: Int, setter: Any?) = H0.n_2.y(hash, composer, hash2, setter)
    /** Runs a layout's modifier content with its updater, then opens the content's group. */
    @JvmStatic fun invokeBlock(changed: Int, content: Any?, updater: ApplierLambda, composer: androidx.compose.runtime.Composer, key: Int) =
        H0.n_2.z(changed, content, updater, composer, key)
    /** A click lambda of [kind] over [callback] (it calls the callback with the kind), remembered in the composer. */
    @JvmStatic fun rememberCallback(callback: Function1<*, *>, kind: Int, composer: androidx.compose.runtime.Composer): Function0<Unit> = H0.n_2.w(callback, kind, composer)
    /** Closes a layout's groups and node. */
    @JvmStatic fun endRestartGroupWith(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean) = H0.n_2.D(composer, a, b, c, d)
    /** Closes a function's groups and returns its restart scope. */
    @JvmStatic fun endRestartGroupFlags(composer: androidx.compose.runtime.Composer, a: Boolean, b: Boolean, c: Boolean, d: Boolean): androidx.compose.runtime.RecomposeScopeImpl? {
        // The same call endRestartGroupWith makes, so the layout's groups close before the restart
        // group ends.
        H0.n_2.D(composer, a, b, c, d)
        // The cast needs a ComposerImpl; any other Composer throws ClassCastException.
        return (composer as androidx.compose.runtime.ComposerImpl).endRestartGroup()
    }
}
