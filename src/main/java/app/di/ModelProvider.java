/*
 * Provider that returns a new factory bound to a Composer on each get(): a BridgeFactory for kind
 * 0 and a ViewModelFactory for any other kind.
 */
package app.di;

import inject.Provider;

public final class ModelProvider implements Provider {
    public final int kind;
    public final Composer owner;

    public ModelProvider(Composer composer, int i) {
        this.kind = i;
        this.owner = composer;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Composer composer = this.owner;
        switch (i) {
            // This is the reverse of ProviderShim, where kind 0 yields the ViewModelFactory.
            case 0:
                return new BridgeFactory(composer.self);
            default:
                return new ViewModelFactory(composer.self);
        }
    }
}
