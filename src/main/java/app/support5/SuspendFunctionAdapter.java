/*
 * Packs a locator, a flow name and an item list into a one-argument function: invoke casts its
 * argument to Continuation and returns whatever RequestMode.replaceItems gives for all four. The
 * getClass() call on owner throws NullPointerException first if owner is null.
 */
package app.support5;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import storage.RequestMode;

import java.util.ArrayList;
import java.util.List;

public final class SuspendFunctionAdapter implements Function1 {
    public final ServiceLocator owner;
    public final String flow;
    public final List items;

    public SuspendFunctionAdapter(ServiceLocator serviceLocator, String str, ArrayList arrayList) {
        this.owner = serviceLocator;
        this.flow = str;
        this.items = arrayList;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        ServiceLocator serviceLocator = this.owner;
        serviceLocator.getClass();
        return RequestMode.replaceItems(serviceLocator, this.flow, this.items, continuation);
    }
}
