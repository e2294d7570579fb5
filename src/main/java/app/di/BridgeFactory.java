/*
 * Pairs an owner with a kind: 0 for a RootComponent and 1 for a Composer. The bridge field stays
 * null until it is assigned elsewhere.
 */
package app.di;

import components.Holder;

import queries.QueryParams;

public final class BridgeFactory implements Holder {
    public QueryParams bridge;
    public int kind;
    public final Object owner;

    public BridgeFactory(int i, Object obj) {
        this.kind = i;
        this.owner = obj;
    }

    public BridgeFactory(RootComponent rootComponent) {
        this(0, rootComponent);
    }

    public BridgeFactory(Composer composer) {
        this(1, composer);
    }
}
