// Stand-in for Compose's updateChangedFlags under the name compiled-form content calls it by (runtime.ChangedFlags.update).
package runtime

object ChangedFlags {
    /** The change flags as the restarted content passes them on. */
    @JvmStatic
    fun update(flags: Int): Int = androidx.compose.runtime.updateChangedFlags(flags)
}
