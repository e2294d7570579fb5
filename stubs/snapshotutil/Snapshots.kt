// Stand-in for Compose's Snapshot.takeMutableSnapshot under the name the code imports.
package snapshotutil

import snapshot.MutableStateSnapshot

object Snapshots {
    @JvmStatic
    fun takeMutable(): MutableStateSnapshot = MutableStateSnapshot()
}
