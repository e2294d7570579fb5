/*
 * RootComponent counterpart of ModelProvider. Each get() returns a new ViewModelFactory for kind 0
 * or a new BridgeFactory for any other kind, and both are kind 0 objects bound to the root.
 */
package app.di;

import inject.Provider;

public final class ProviderShim implements Provider {
    public final int kind;
    public final RootComponent owner;

    public ProviderShim(RootComponent rootComponent, int i) {
        this.kind = i;
        this.owner = rootComponent;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        RootComponent rootComponent = this.owner;
        switch (i) {
            case 0:
                return new ViewModelFactory(rootComponent.self);
            default:
                return new BridgeFactory(rootComponent.self);
        }
    }
}
