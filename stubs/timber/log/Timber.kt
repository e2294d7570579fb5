// Stand-in for Timber: logging to the platform log, tagged trees.
package timber.log

import android.util.Log

/**
 * Logs straight to the platform log under a fixed tag, unlike Timber, which logs only through
 * planted trees.
 */
object Timber {
    open class Tree(private val tag: String) {
        fun d(message: String) {
            Log.d(tag, message)
        }

        fun e(t: Throwable) {
            Log.e(tag, t.message, t)
        }
    }

    fun tag(tag: String): Tree = Tree(tag)

    fun e(t: Throwable) {
        Log.e("Rider", t.message, t)
    }

    fun d(message: String) {
        Log.d("Rider", message)
    }
}
