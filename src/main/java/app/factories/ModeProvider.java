/*
 * Supplies a Dispatcher chosen by kind. Kind 0 gives Defaults.value and any other kind gives
 * Sdk.secondary; each path null-checks the options and rejects a null result. create() picks kind
 * 1, the kind both AppComponent and RootComponent use.
 */
package app.factories;

import app.navigation.typecast.Dispatcher;
import app.navigation.typecast.Sdk;
import app.support2.ComposeHelpers;
import app.units.Defaults;

import inject.Supplier;

import scheduling.Config;

import setup.Options;

public final class ModeProvider implements Supplier {
    public final int kind;
    public final Options receiver;

    public ModeProvider(Options options, int i) {
        this.kind = i;
        this.receiver = options;
    }

    /**
     * Kind 1 means get() returns Sdk.secondary.
     */
    public static ModeProvider create(Options options) {
        return new ModeProvider(options, 1);
    }

    @Override
    public final Object get() {
        Dispatcher dispatcherB;
        Options options = this.receiver;
        int i = this.kind;
        // The outer and inner switches test the same kind. For kind 0 only the inner case 0 runs,
        // and for any other kind only the inner default runs.
        switch (i) {
            case 0:
                switch (i) {
                    case 0:
                        // A null options throws NullPointerException here, at get() time rather
                        // than at construction.
                        options.getClass();
                        // Read only so that Sdk is initialised before Defaults.value.
                        Config algorithmSet = Sdk.primary;
                        dispatcherB = Defaults.value;
                        // Rejects a null value before it is returned.
                        ComposeHelpers.checkProvidesNotNull(dispatcherB);
                        break;
                    default:
                        options.getClass();
                        dispatcherB = Sdk.secondary;
                        ComposeHelpers.checkProvidesNotNull(dispatcherB);
                        break;
                }
                return dispatcherB;
            default:
                switch (i) {
                    case 0:
                        options.getClass();
                        // Read only so that Sdk is initialised before Defaults.value.
                        Config algorithmSet2 = Sdk.primary;
                        dispatcherB = Defaults.value;
                        ComposeHelpers.checkProvidesNotNull(dispatcherB);
                        break;
                    default:
                        options.getClass();
                        dispatcherB = Sdk.secondary;
                        ComposeHelpers.checkProvidesNotNull(dispatcherB);
                        break;
                }
                return dispatcherB;
        }
    }
}
