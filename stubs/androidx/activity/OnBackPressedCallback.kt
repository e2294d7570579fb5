// Stand-in for AndroidX OnBackPressedCallback: a back-press handler that can be switched on and off.
package androidx.activity

abstract class OnBackPressedCallback(enabled: Boolean) {
    var isEnabled: Boolean = enabled
    internal val removers = ArrayList<() -> Unit>()

    abstract fun handleOnBackPressed()

    /** Takes this callback off every dispatcher it was added to. */
    fun remove() { removers.toList().forEach { it() } }
}
