// Stand-in for the crash reporting service (Firebase Crashlytics): keeps the recorded exceptions in memory and logs them.
package crash

import android.util.Log

class CrashReporter private constructor() {

    val recorded: MutableList<Throwable> = java.util.Collections.synchronizedList(mutableListOf())

    fun recordException(throwable: Throwable) {
        recorded += throwable
        Log.w("CrashReporter", "recorded", throwable)
    }

    /** [recordException] under its short name. */
    fun record(throwable: Throwable) = recordException(throwable)

    companion object {
        private val instance = CrashReporter()

        @JvmStatic
        fun getInstance(): CrashReporter = instance
    }
}
