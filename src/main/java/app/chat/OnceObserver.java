/*
 * Observer wrapper that forwards a change to the wrapped observer only while a shared flag is
 * true, and clears that flag as it forwards.
 */
package app.chat;

import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

public final class OnceObserver implements Observer {
    public final androidx.lifecycle.c0_2 liveData;
    public final Observer observer;

    public OnceObserver(androidx.lifecycle.c0_2 liveData, Observer observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        // compareAndSet(true, false) lets through exactly one change each time the flag is set to
        // true. If two changes arrive, the first clears the flag and the second is dropped. The
        // flag is the liveData's b field, so all OnceObservers on the same liveData share it; if b
        // is not an AtomicBoolean, the cast throws ClassCastException.
        if (((AtomicBoolean) this.liveData.b).compareAndSet(true, false)) {
            this.observer.onChanged(obj);
        }
    }
}
