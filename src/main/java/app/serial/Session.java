/*
 * Routes a result according to kind. Kind 0 relays it to a wrapped listener, and kind 1 hands it
 * to the target's l, replacing null with a result built from -3. Any other kind treats target as a
 * key string and delivers the result once to every listener waiting under that key in the callback
 * registry.
 */
package app.serial;

import collection.Action;

import io.sentry.a1_2;

import java.util.ArrayList;

public final class Session implements listener.ResultListener {

    public final int kind;
    /**
     * A listener for kind 0, the receiver of l for kind 1, or a registry key string otherwise; the
     * no-argument constructor leaves it null.
     */
    public Object target;

    public Session() {
        this.kind = 0;
    }

    public Session(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(Object value) {
        // Kinds 1 and above both go to dispatch, which branches on kind again.
        switch (this.kind) {
            case 0:
                ((listener.ResultListener) this.target).onResult(value);
                return;
            case 1:
                dispatch((response.ResponseResult) value);
                return;
            default:
                dispatch((response.ResponseResult) value);
                return;
        }
    }

    public final void dispatch(response.ResponseResult result) {
        switch (this.kind) {
            case 1:
                if (result == null) {
                    result = new response.ResponseResult(-3);
                }
                ((a1_2) this.target).l(result);
                return;
            default:
                // Take the listeners waiting on this key under the lock, then notify them outside it.
                ArrayList listeners;
                // Removing the key while locked means each waiting list is delivered at most once,
                // and a key with no waiters returns without notifying anyone.
                synchronized (response.CallbackRegistry.lock) {
                    Action pendingMap = response.CallbackRegistry.pending;
                    listeners = (ArrayList) pendingMap.get((String) this.target);
                    if (listeners == null) {
                        return;
                    }
                    pendingMap.remove((String) this.target);
                }
                for (int i = 0; i < listeners.size(); i++) {
                    ((listener.ResultListener) listeners.get(i)).onResult(result);
                }
                return;
        }
    }

}
