// Stand-in for Compose's MutableSnapshot under the name the code imports: writes inside it take effect at once (the Compose stand-in has no isolation), so applying always succeeds.
package snapshot

class MutableStateSnapshot : StateSnapshot() {
    /** Enters the snapshot (makeCurrent) and answers the one that was current before: none. */
    fun enter(): StateSnapshot? = null

    /** Applies the snapshot's writes to the global state. */
    fun apply(): ApplyResult = ApplyResult

    /**
     * Does nothing here; MutableSnapshot.dispose closes and releases the snapshot.
     */
    fun dispose() {}

    /** The result of applying: a success, which [check] lets pass. */
    object ApplyResult {
        fun check() {}
    }
}
