/*
 * Snap layout state over a lazy list. It stores the list state and a two-argument function,
 * creates a Compose state starting at 0 with the default policy, and creates a derived state whose
 * calculation is a LambdaDispatcher bound to this instance.
 */
package app.sheet;

import runtime.ComposeProvider;
import runtime.DerivedState;
import runtime.State;

import app.support2.ComposableLambdas;

import lazylist.ListScrollState;

import app.LambdaDispatcher;

import app.functions.Function2;

public final class ScopedState extends SnapLayoutInfo {
    public final ListScrollState store;
    public final Function2 scope;
    public final State stateFlow;
    public final DerivedState lazyState;

    public ScopedState(ListScrollState listState, Function2 function2) {
        this.store = listState;
        this.scope = function2;
        this.stateFlow = ComposableLambdas.createState(0, ComposeProvider.DEFAULT);
        // Passing this gives the dispatcher access to store, scope and stateFlow, which are
        // assigned before this line.
        this.lazyState = ComposableLambdas.createDerivedState(new LambdaDispatcher(23, this));
    }
}
