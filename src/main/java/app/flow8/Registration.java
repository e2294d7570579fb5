/*
 * Tracks one registration inside a Flow: its owning flow, a key, three Function3 callbacks, a lock
 * marker and a continuation. It also keeps a mutable index and a public pendingResult. dispose
 * releases whatever pendingResult holds at that moment; a value that is neither an Action nor a
 * Disposable, including null, is left alone.
 */
package app.flow8;

import app.navigation.typecast.Disposable;

import app.units.Action;

import symbols.PendingMarker;

import app.coroutine.ArityContinuationImpl;

import app.functions.Function3;

public final class Registration {
    public final Flow owner;
    public final Object key;
    public final Function3 flow;
    public final Function3 collector;
    public final Object lock;
    public final Object continuation;
    public final Function3 job;
    public int index;
    public Object pendingResult;

    public Registration(Flow owner, Object key, Function3 flow, Function3 collector, PendingMarker lock, ArityContinuationImpl continuation, Function3 job) {
        this.owner = owner;
        this.key = key;
        this.flow = flow;
        this.collector = collector;
        this.lock = lock;
        this.continuation = continuation;
        this.job = job;
        // -1 marks that no index has been assigned; dispose passes the current value to
        // onCancelled as it is.
        this.index = -1;
    }

    public final void dispose() {
        Object result = this.pendingResult;
        // Action is checked first and returns early, so an object that is both an Action and a
        // Disposable is cancelled but not disposed.
        if (result instanceof Action) {
            Action action = (Action) result;
            int index = this.index;
            Flow flow = this.owner;
            action.onCancelled(index, flow.context);
            return;
        }
        Disposable handle = result instanceof Disposable ? (Disposable) result : null;
        if (handle != null) {
            handle.dispose();
        }
    }
}
