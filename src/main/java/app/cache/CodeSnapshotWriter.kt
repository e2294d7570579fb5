package app.cache

import androidx.compose.runtime.snapshots.Snapshot

/** Stores the entered code inside a mutable snapshot so the change is applied atomically. */
class CodeSnapshotWriter(private val viewModel: CodeInputViewModel) : (String) -> Unit {
    override fun invoke(code: String) {
        // Writing inside a mutable snapshot applies the new code as one change that snapshotFlow
        // readers then observe.
        Snapshot.withMutableSnapshot {
            viewModel._code = code
        }
    }
}
