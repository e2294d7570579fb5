/*
 * Wires the root provider graph in a single constructor. Context and set are wrapped as instances,
 * and the mode, dispatcher and API-version providers are built first. Settings, a model factory, a
 * repository and a pipeline are layered on top of them. SessionComponent and ViewModelFactory read
 * many of these public final fields directly. The two ProviderShim objects receive `this` during
 * construction but only read it when get() is called.
 */
package app.di;

import android.content.Context;

import app.Combiner;
import app.factories.DefaultValueProvider;
import app.factories.ModeProvider;
import app.factories.ProviderFactory;
import app.keys.Tagged;
import app.support4.ServiceFactory;

import db.Repository;

import inject.Instances;
import inject.Provider;
import inject.Providers;

import java.util.Set;

import pipeline.Pipeline;

import requests.RentalRequest;

import settings.Settings;

import setup.Options;

public final class RootComponent {
    public final RootComponent self = this;
    public final Instances contextKey;
    public final Provider repoA;
    public final Provider taggedProvider;
    public final Provider modeProvider;
    public final Provider repoD;
    public final Tagged scopeHolder;
    public final Settings contextSettings;
    public final Settings derivedSettings;
    public final Instances setKey;
    public final ServiceFactory modelFactory;
    public final Provider cacheProvider;
    public final Provider combinedProvider;
    public final Repository repository;
    public final Provider pipelineProvider;
    public final ProviderShim viewModelFactories;
    public final Settings repositorySettings;
    public final Provider cachedContextSettings;
    public final Provider viewModelServiceProvider;
    public final Provider bridgeSettingsProvider;
    public final Provider eventsProvider;
    public final Settings auxiliarySettings;
    public final Provider localeProvider;

    /**
     * options only reaches the DefaultValueProvider and dispatcherOptions only reaches the
     * ModeProvider. Each is null-checked when its supplier runs, not here.
     */
    public RootComponent(Options options, Options dispatcherOptions, RentalRequest rentalRequest, Context context, Set set) {
        this.contextKey = Instances.of(context);
        // Supplies Sdk.secondary through the kind 1 that ModeProvider.create selects.
        this.repoA = Providers.provider(ModeProvider.create(dispatcherOptions));
        this.taggedProvider = Providers.provider(new Tagged(this.contextKey, this.repoA, 11));
        // DefaultValueProvider kind 2 supplies EventReporter$Mode.Custom on every call.
        this.modeProvider = Providers.provider(new DefaultValueProvider(2, options));
        // Supplies ApiVersion.ENABLED or DISABLED from the StaticProviders.flag value, with the
        // same wiring AppComponent uses for apiVersionProvider.
        this.repoD = Providers.provider(ProviderFactory.create(rentalRequest, Providers.provider(StaticProviders.flag)));
        this.scopeHolder = Tagged.of(this.repoD, this.repoA);
        this.contextSettings = new Settings(this.contextKey, 17);
        this.derivedSettings = new Settings(this.contextSettings, 18);
        this.setKey = Instances.of(set);
        this.modelFactory = new ServiceFactory(this.contextKey, this.derivedSettings, this.setKey, 5);
        this.cacheProvider = Providers.provider(StaticProviders.cache);
        this.combinedProvider = Providers.provider(new Combiner(this.modeProvider, this.scopeHolder, this.modelFactory, this.cacheProvider, this.repoA, 5));
        // Built from the mode, model and API-version inputs above, so it must come after them; the
        // pipeline and repositorySettings below depend on it.
        this.repository = new Repository(this.contextKey, this.derivedSettings, this.repoA, this.setKey, this.modelFactory, this.scopeHolder, this.repoD, 0);
        Tagged contextTagged = new Tagged(this.contextKey, this.contextSettings, 10);
        Tagged scopedTagged = new Tagged(this.scopeHolder, contextTagged, 5);
        this.pipelineProvider = Providers.provider(new Pipeline(this.repository, this.contextSettings, this.repoD, scopedTagged, this.repoA, this.setKey, 2));
        // Kind 0 yields a new ViewModelFactory on each get(); bridgeFactories below uses kind 1
        // and yields a BridgeFactory.
        this.viewModelFactories = new ProviderShim(this, 0);
        this.repositorySettings = new Settings(this.repository, 9);
        this.cachedContextSettings = Providers.provider(new Settings(this.contextKey, 11));
        this.viewModelServiceProvider = Providers.provider(new ServiceFactory(this.viewModelFactories, this.repositorySettings, this.cachedContextSettings, 3));
        ProviderShim bridgeFactories = new ProviderShim(this, 1);
        this.bridgeSettingsProvider = Providers.provider(new Settings(bridgeFactories, 10));
        this.eventsProvider = Providers.provider(StaticProviders.events);
        this.auxiliarySettings = new Settings(this.contextSettings, 19);
        // DefaultValueProvider kind 0 supplies the first entry of AppLocales.current(), or null
        // when that list has no entries.
        this.localeProvider = Providers.provider(new DefaultValueProvider(0, rentalRequest));
    }
}
