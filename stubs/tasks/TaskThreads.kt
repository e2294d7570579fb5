// Stand-in for Play services' TaskExecutors (obfuscated name): MAIN runs listeners on the main thread.
package tasks

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

object TaskThreads {
    /**
     * Runs the command at once when called on the main thread, unlike Play services, which always
     * posts it.
     */
    @JvmField val MAIN: Executor = Executor { command ->
        if (Looper.myLooper() == Looper.getMainLooper()) command.run() else Handler(Looper.getMainLooper()).post(command)
    }
}
