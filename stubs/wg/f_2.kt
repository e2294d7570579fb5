// Stand-in for Firebase Crashlytics under the minifier's name, as the wallet calls it: a() the instance, b() records an exception (crash.CrashReporter).
package wg

class f_2 private constructor() {
    fun b(t: Throwable) = crash.CrashReporter.getInstance().recordException(t)

    companion object {
        // Makes a new object on each call, where FirebaseCrashlytics.getInstance() gives one
        // shared instance.
        @JvmStatic
        fun a(): f_2 = f_2()
    }
}
