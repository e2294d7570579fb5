package logging

import android.util.Log

/** The app's log: errors go to the platform log under one tag. */
object Logger {
    private const val TAG = "Rider"

    fun log(message: String) {
        Log.d(TAG, message)
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
