// Stand-in for Compose's Snapshot under the name the code imports: the stand-in keeps no isolated snapshots, so there is no current one to restore.
package snapshot

open class StateSnapshot {
    companion object {
        /** Makes [previous] the current snapshot again (Snapshot.restoreCurrent). */
        @JvmStatic
        fun restore(previous: StateSnapshot?) {}
    }
}
