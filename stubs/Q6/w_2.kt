// Stand-in for Compose UI's IntOffset(x, y) under the minifier's name Q6.w_2: the two ints packed in one long, x in the high word;
// b is a lifecycle effect: while in the composition, the owner's lifecycle events go to onEvent (keyed on key and owner).
package Q6

object w_2 {
    @JvmStatic fun a(x: Int, y: Int): Long = (x.toLong() shl 32) or (y.toLong() and 0xffffffffL)

    /** AndroidX core's bundleOf(pairs) (a merged facade): each value put under its key. */
    @JvmStatic fun f(vararg pairs: Pair<String, Any?>): android.os.Bundle = android.os.Bundle().apply {
        for ((key, value) in pairs) {
            // A value that is neither Parcelable nor Serializable throws ClassCastException here,
            // while AndroidX core's bundleOf throws IllegalArgumentException for types it does not
            // support.
            if (value is android.os.Parcelable) putParcelable(key, value) else putSerializable(key, value as java.io.Serializable?)
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(key: Any?, owner: androidx.lifecycle.LifecycleOwner, onEvent: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        androidx.compose.runtime.DisposableEffect(key, owner) {
            val observer = androidx.lifecycle.LifecycleEventObserver { _, event -> (onEvent as Function1<Any?, Any?>).invoke(event) }
            owner.lifecycle.addObserver(observer)
            onDispose { owner.lifecycle.removeObserver(observer) }
        }
    }

    /** The lifecycle effect in the form keyed on an I2.e_2 (owner, key, onEvent): as b. */
    @JvmStatic fun c(owner: androidx.lifecycle.LifecycleOwner, key: I2.e_2?, onEvent: Function1<*, *>, composer: androidx.compose.runtime.Composer, changed: Int) {
        b(key, owner, onEvent, composer, changed, 0)
    }
}
