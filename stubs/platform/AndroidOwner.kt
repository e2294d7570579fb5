// Stand-in for Compose UI's AndroidComposeView as its nodes see it (platform.AndroidOwner, platform.HostView) with its snapshot
// observer, and the global snapshot's apply signal (platform.SnapshotNotifier).
package platform

import java.util.concurrent.atomic.AtomicBoolean

/** Observes the state reads of a block for a scope (OwnerSnapshotObserver): here the block just runs. */
class ReadObserver {
    /**
     * Never calls onChanged, while Compose's observer calls it when a state read here changes.
     */
    fun observeReads(scope: Any, onChanged: (Any?) -> Unit, block: () -> Any?) { block() }
}

open class AndroidOwner {
    val snapshotObserver = ReadObserver()
}

/** The view that hosts the composition. */
open class HostView : AndroidOwner()

object SnapshotNotifier {
    /** Whether an apply signal has been sent and not yet handled. */
    @JvmField val pending = AtomicBoolean(false)
}
