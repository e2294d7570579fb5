// Stand-in for Compose's Snapshot.restoreCurrent under the facade snapshots.StateSnapshot.
package snapshots

import androidx.compose.runtime.snapshots.Snapshot

object StateSnapshot {
    @JvmStatic fun restore(previous: Snapshot?) = Snapshot.restoreCurrent(previous)
}
