/*
 * Wraps android.util.Log. Instances write errors and info under their own tag, with printf-style
 * variants, while the companion writes under the fixed app tag.
 */
package logging

import android.util.Log

/** The app's log: errors go to the platform log under one tag; an instance (a library's logger) logs under its own tag. */
class Logger(private val tag: String, private val level: Int) {
    fun error(message: String) {
        Log.e(tag, message)
    }

    /**
     * Formats with String.format in the default locale before logging; a pattern whose arguments
     * don't fit throws instead of logging.
     */
    fun error(format: String, args: Array<Any?>) {
        Log.e(tag, String.format(format, *args))
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    fun info(format: String, args: Array<Any?>) {
        Log.i(tag, String.format(format, *args))
    }

    companion object {
        private const val TAG = "Rider"

        fun log(message: String) {
            Log.d(TAG, message)
        }

        /**
         * Passes the throwable itself, so the platform log includes its stack trace.
         */
        fun error(throwable: Throwable) {
            Log.e(TAG, throwable.message, throwable)
        }

        /** Marks in the log that an error was caught (its throwable goes to the crash reporter). */
        fun logError() {
            Log.e(TAG, "error")
        }
    }
}
