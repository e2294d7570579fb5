/*
 * Builds a per-query session graph from either a RootComponent (kind 0) or a Composer (kind 1).
 * The query params are wrapped, and a flow Pipeline and a use-case Combiner are built from the
 * owner's providers. A ServiceFactory then joins all three. resolve() returns that factory's value
 * cast to Handler.
 */
package app.di;

import app.Combiner;
import app.keys.Tagged;
import app.support4.ServiceFactory;

import components.Base;

import handlers.Handler;

import inject.Instances;
import inject.Provider;
import inject.Providers;

import pipeline.Pipeline;

import queries.QueryParams;

public final class SessionComponent extends Base {
    public int kind;
    public final Instances keyHolder;
    public final Object owner;
    public final Provider flowProvider;
    public final Provider resultProvider;
    public final Provider useCaseProvider;
    public final QueryParams repo;

    /**
     * Delegates to the two-argument RootComponent constructor.
     */
    public SessionComponent(RootComponent rootComponent, QueryParams queryParams, int variant) {
        this(rootComponent, queryParams);
    }

    public SessionComponent(Composer composer, QueryParams queryParams, int variant) {
        this(composer, queryParams);
    }

    public SessionComponent(RootComponent rootComponent, QueryParams queryParams) {
        // Kind 0 marks a session owned by a root, so owner is then a RootComponent.
        this.kind = 0;
        this.owner = rootComponent;
        this.repo = queryParams;
        this.keyHolder = Instances.of(queryParams);
        // Tagged over the root's API-version and dispatcher providers; the Composer constructor
        // fills the same slots with serviceProvider and repo.
        Provider tagged = Providers.provider(new Tagged(rootComponent.repoD, rootComponent.repoA, 4));
        this.flowProvider = Providers.provider(new Pipeline(rootComponent.derivedSettings, rootComponent.auxiliarySettings, rootComponent.repository, tagged, rootComponent.repoA, rootComponent.localeProvider, 0));
        // Uses the same Combiner arguments as ViewModelFactory when it builds an Engine for the
        // root.
        this.useCaseProvider = Providers.provider(new Combiner(rootComponent.scopeHolder, rootComponent.modelFactory, rootComponent.repoA, rootComponent.repoD, rootComponent.cacheProvider, 1));
        // Assigned last because it consumes keyHolder, flowProvider and useCaseProvider.
        this.resultProvider = Providers.provider(new ServiceFactory(this.keyHolder, this.flowProvider, this.useCaseProvider, 4));
    }

    public SessionComponent(Composer composer, QueryParams queryParams) {
        this.kind = 1;
        this.owner = composer;
        this.repo = queryParams;
        this.keyHolder = Instances.of(queryParams);
        Provider tagged = Providers.provider(new Tagged(composer.serviceProvider, composer.repo, 4));
        this.flowProvider = Providers.provider(new Pipeline(composer.derivedSettings, composer.auxiliarySettings, composer.repository, tagged, composer.repo, composer.localeProvider, 0));
        this.useCaseProvider = Providers.provider(new Combiner(composer.scope, composer.modelFactory, composer.repo, composer.serviceProvider, composer.cacheProvider, 1));
        this.resultProvider = Providers.provider(new ServiceFactory(this.keyHolder, this.flowProvider, this.useCaseProvider, 4));
    }

    @Override
    public final Handler resolve() {
        // Both kinds return the same provider's value, and a value that is not a Handler throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                return (Handler) this.resultProvider.get();
            default:
                return (Handler) this.resultProvider.get();
        }
    }
}
