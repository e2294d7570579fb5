/*
 * Supplies the Context held as the payload of a NetworkUtils. Both get and getContext cast that
 * payload to Context and pass it through UiComponentsKt.checkNotNullProvided before returning it.
 */
package app.media;

import inject.Supplier;

import android.content.Context;

import app.support2.UiComponentsKt;

public final class ContextProvider implements Supplier {
    public final NetworkUtils wrapper;

    public ContextProvider(NetworkUtils wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public final Object get() {
        Context context = (Context) this.wrapper.payload;
        UiComponentsKt.checkNotNullProvided(context);
        return context;
    }

    public final Context getContext() {
        Context context = (Context) this.wrapper.payload;
        UiComponentsKt.checkNotNullProvided(context);
        return context;
    }
}
