// Stand-in for Compose's MutableSnapshot under the name snapshots.WritableSnapshot: the MutableSnapshot stand-in, nested, entered, applied and disposed by these names.
package snapshots

import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotApplyResult

class WritableSnapshot(val snapshot: MutableSnapshot) {
    fun nested(readObserver: ((Any) -> Unit)?, writeObserver: ((Any) -> Unit)?): WritableSnapshot =
        WritableSnapshot(snapshot.takeNestedMutableSnapshot(readObserver, writeObserver))

    /** makeCurrent: answers the snapshot that was current before. */
    fun enter(): Snapshot? = snapshot.makeCurrent()

    fun apply(): SnapshotApplyResult = snapshot.apply()

    fun dispose() = snapshot.dispose()
}
