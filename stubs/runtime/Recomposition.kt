// Stand-in for Compose's updateChangedFlags under the name compiled-form content calls it by (runtime.Recomposition.updateChangedFlags).
package runtime

object Recomposition {
    /** The change flags as the restarted content passes them on. */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
