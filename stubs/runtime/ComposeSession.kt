// Stand-in for Compose's ComposerImpl as it moves content (insertMovableContentReferences) under the name runtime.ComposeSession: its change recorder, slot reader and node counts; pending changes run at once.
package runtime

import changes.ChangeBatch

class ComposeSession {
    val changes = Recorder()
    var reader: SlotCursor? = null
    var nodeCounts: IntArray? = null
    var indexTable: HashMap<Int, Int>? = null

    /** Compose's ComposerChangeListWriter: the batch changes go to, and whether they are held back. */
    class Recorder {
        var batch: ChangeBatch = ChangeBatch()
        var deferred: Boolean = false
    }

    companion object {
        /** Runs the changes recorded in the current batch (the content lambda and its parameter are none here). */
        @JvmStatic
        fun runPending(session: ComposeSession, content: Any?, parameter: Any?) {
            val pending = session.changes.batch.changes.toList()
            session.changes.batch.changes.clear()
            pending.forEach { it() }
        }
    }
}
