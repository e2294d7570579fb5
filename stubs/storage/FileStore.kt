// Stand-in for DataStore's single-process file store under the names storage.*: its state (a failure recorded) and the paths in use.
package storage

import java.io.File
import java.util.concurrent.atomic.AtomicReference

class FailedState(val cause: Throwable)

class FileStore(private val path: File) {
    val state = AtomicReference<Any?>(null)
    fun file(): File = path
    companion object {
        @JvmField val lock = Any()
        @JvmField val activePaths = LinkedHashSet<String>()
    }
}
