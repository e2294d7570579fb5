// Stand-in for Compose's Snapshot.current under the facade snapshots.Snapshots: the global snapshot, writable (states apply at once here).
package snapshots

import androidx.compose.runtime.snapshots.MutableSnapshot

object Snapshots {
    private val global = WritableSnapshot(MutableSnapshot())

    /**
     * Ignores any entered snapshot.
     */
    @JvmStatic fun current(): Any = global
}
