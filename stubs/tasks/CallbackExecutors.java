// Stand-in for Play services' TaskExecutors under the name tasks.CallbackExecutors: MAIN runs on the main thread.
package tasks;

import android.os.Handler;
import android.os.Looper;
import java.util.concurrent.Executor;

public final class CallbackExecutors {
    private CallbackExecutors() {
    }

    public static final Executor MAIN = command -> new Handler(Looper.getMainLooper()).post(command);
}
