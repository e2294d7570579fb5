// Stand-in for Timber's Forest (obfuscated name): c logs an error (if any), f gives a logger tagged for a class.
package ww

import android.util.Log

object a_2 {
    class Tree(val tag: String) {
        /** Logs [message] at debug level under the tag. */
        fun a(message: String) {
            Log.d(tag, message)
        }
    }

    /** Logs [t] as an error. */
    fun c(t: Throwable) {
        // Always reaches Logcat; Timber writes only through planted trees.
        Log.e("Rider", t.message, t)
    }

    /** Logs [t] as an error when there is one (a job that completed normally has none). */
    @JvmName("cIfAny")
    fun c(t: Throwable?) {
        if (t != null) c(t)
    }

    fun f(tag: String): Tree = Tree(tag)
}
