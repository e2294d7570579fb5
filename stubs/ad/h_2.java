// Stand-in for Hilt's RetainedLifecycleImpl: the retained scope's lifecycle, running its
// listeners when the scope is cleared.
package ad;

import java.util.ArrayList;
import java.util.List;

public final class h_2 {
    public final List<Runnable> onClearedListeners = new ArrayList<>();

    /**
     * No main-thread or already-cleared check here; Hilt's throws on either.
     */
    public void addOnClearedListener(Runnable listener) {
        onClearedListeners.add(listener);
    }

    public void dispatchOnCleared() {
        for (Runnable listener : new ArrayList<>(onClearedListeners)) {
            listener.run();
        }
    }
}
