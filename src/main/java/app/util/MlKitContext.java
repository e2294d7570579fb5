/*
 * Guards access to a process-wide context that looks up components by class through its registrar.
 * requireInstance returns the current instance or fails its state check, and getComponent also
 * refuses once this object is no longer the current instance.
 */
package app.util;

import android.content.Context;

public final class MlKitContext {
    public registry.ComponentRuntime componentRegistrar;
    public static MlKitContext instance;
    public static final Object lock;

    static {
        lock = new Object();
    }

    public static MlKitContext requireInstance() {
        synchronized (lock) {
            String message = "MlKitContext has not been initialized";
            boolean initialized = instance != null;
            common.Check.checkState(message, initialized);
            MlKitContext current = instance;
            common.Check.checkNotNull(current);
            return current;
        }
    }

    public final Object getComponent(Class type) {
        // An instance that is no longer held in the static field counts as deleted, so a lookup
        // through a stale reference fails before the registrar is touched.
        boolean active = instance == this;
        common.Check.checkState("MlKitContext has been deleted", active);
        common.Check.checkNotNull(this.componentRegistrar);
        return this.componentRegistrar.get(type);
    }

    public final Context getApplicationContext() {
        // The application Context is fetched as the component registered for Context.class.
        return (Context)this.getComponent(Context.class);
    }
}
