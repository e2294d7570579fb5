/*
 * Sends debug messages to the platform log under one fixed tag.
 */
package logging

/** The app's debug log, under the app's tag. */
object Log {
    private const val TAG = "Rider"

    fun d(message: String) {
        android.util.Log.d(TAG, message)
    }
}
