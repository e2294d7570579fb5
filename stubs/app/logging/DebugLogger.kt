// Stand-in for Timber under the code's names: changeLog.d(tag) sets the tag of the next line, and
// DebugLogger's calls write that line to the platform log at debug level.
package app.logging

import android.util.Log

object changeLog {
    @Volatile
    internal var tag: String = "Rider"

    /** Timber.tag: the tag the next DebugLogger line is written under. */
    @JvmStatic
    fun d(tag: String) {
        this.tag = tag
    }
}

object DebugLogger {
    private fun line(kind: String) {
        Log.d(changeLog.tag, kind)
        changeLog.tag = "Rider"
    }

    /** A cancelled or failed request was dropped. */
    @JvmStatic
    fun clear() = line("request dropped")

    /** A response body could not be read. */
    @JvmStatic
    fun dump() = line("unreadable response")

    /** A step failed and will be retried. */
    @JvmStatic
    fun logError() = line("failed, retrying")
}
