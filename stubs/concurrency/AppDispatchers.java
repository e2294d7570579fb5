// Stand-in for kotlinx.coroutines' Dispatchers under the code's name: background is Dispatchers.IO.
package concurrency;

import dispatch.TaskDispatcher;
import kotlinx.coroutines.Dispatchers;

public final class AppDispatchers {
    public static final TaskDispatcher background = new TaskDispatcher(Dispatchers.getIO());

    private AppDispatchers() {
    }
}
