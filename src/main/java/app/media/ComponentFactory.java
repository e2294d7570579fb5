/*
 * Builds one of three objects on demand, chosen by kind: 0 yields an AssetModuleService, 1 yields
 * a Pipeline, and any other kind yields ExtractionCallbacks taken from one of two providers. What
 * each of the three providers must supply changes with kind, and each is cast on use. A factory
 * built with providers that do not match its kind therefore fails only when create is called.
 */
package app.media;

import inject.Handle;
import inject.HandleRef;
import inject.Supplier;
import parsing.Parser;
import app.support2.UiComponentsKt;

import android.content.Context;

public final class ComponentFactory implements Supplier {
    public final int kind;
    public final Supplier contextProvider;
    public final Supplier optionsProvider;
    public final Supplier fallbackProvider;

    public ComponentFactory(Supplier contextProvider, Supplier optionsProvider, Supplier fallbackProvider, int kind) {
        this.kind = kind;
        this.contextProvider = contextProvider;
        this.optionsProvider = optionsProvider;
        this.fallbackProvider = fallbackProvider;
    }

    @Override
    public final Object create() {
        int kind = this.kind;
        Supplier fallbackProvider = this.fallbackProvider;
        Supplier optionsProvider = this.optionsProvider;
        Supplier contextProvider = this.contextProvider;
        switch (kind) {
            case 0:
                // For kind 0 the context provider must be a ContextProvider, while the create
                // results of the other two suppliers fill the config and pipeline arguments.
                return new AssetModuleService(((ContextProvider) contextProvider).getContext(), (ServiceConfig) optionsProvider.create(), (Pipeline) fallbackProvider.create());
            case 1:
                // Kind 1 calls create on all three suppliers, so here contextProvider supplies a
                // Source rather than a context.
                return new Pipeline((Source) contextProvider.create(), (AppVersionCache) optionsProvider.create(), (Parser) fallbackProvider.create());
            default:
                Context context = ((ContextProvider) contextProvider).getContext();
                // Both suppliers are wrapped, but create is called only on the handle that the
                // branch below selects.
                Handle primaryHandle = HandleRef.of(optionsProvider);
                Handle fallbackHandle = HandleRef.of(fallbackProvider);
                ExtractionCallbacks callbacks;
                // The fallback callbacks are used only when a local testing directory is present
                if (MultiTypeWrapper.getLocalTestingDir(context) == null) {
                    callbacks = (ExtractionCallbacks) ((HandleRef) primaryHandle).create();
                } else {
                    callbacks = (ExtractionCallbacks) ((HandleRef) fallbackHandle).create();
                }
                UiComponentsKt.checkNotNullProvided(callbacks);
                return callbacks;
        }
    }
}
