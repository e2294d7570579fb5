/*
 * Builds the provider graph for an application-level component from options, a rental request, a
 * hint, a context and a scope, all in one constructor. Each provider is created eagerly, but its
 * value is only produced when get() is called. Later fields are built from earlier ones, so the
 * assignment order must keep each input defined before it is used.
 */
package app.di;

import android.content.Context;

import app.factories.ModeProvider;
import app.factories.ProviderFactory;
import app.keys.Tagged;
import app.support4.ServiceFactory;

import hosting.Scope;
import hosting.SharedFactory;

import inject.Instances;
import inject.Provider;
import inject.Providers;

import requests.RentalRequest;

import settings.Settings;

import setup.Options;

import stores.StoreFactory;

public final class AppComponent {
    public final AppComponent self = this;
    public final Scope scope;
    public final Context context;
    public final Provider sharedProvider;
    public final ComponentProvider componentRefFactory;
    public final ComponentProvider applicationHolderFactory;
    public final Provider apiVersionProvider;
    public final Provider dispatcherProvider;
    public final Tagged taggedPair;
    public final Instances contextInstance;
    public final Provider resultProvider;
    public final ComponentProvider settingsHolderFactory;
    public final Provider storeProvider;
    public final Provider contextSettingsProvider;

    public AppComponent(Options options, RentalRequest rentalRequest, io.sentry.hints.i_2 hint, Context context, Scope scope) {
        this.scope = scope;
        this.context = context;
        this.sharedProvider = Providers.provider(SharedFactory.instance);
        // Kinds 0, 1 and 2 of ComponentProvider give a new ComponentRef, ApplicationHolder or
        // SettingsHolder on each get() call, and each one points back at this component.
        this.componentRefFactory = new ComponentProvider(this, 0);
        this.applicationHolderFactory = new ComponentProvider(this, 1);
        // ProviderFactory kind 0 yields ApiVersion.ENABLED when the flag provider returns true and
        // ApiVersion.DISABLED when it returns false.
        this.apiVersionProvider = Providers.provider(ProviderFactory.create(rentalRequest, Providers.provider(StaticProviders.flag)));
        // ModeProvider.create picks kind 1, so this supplies Sdk.secondary after null-checking
        // options.
        this.dispatcherProvider = Providers.provider(ModeProvider.create(options));
        this.taggedPair = Tagged.of(this.apiVersionProvider, this.dispatcherProvider);
        this.contextInstance = Instances.of(context);
        Settings contextSettings = new Settings(this.contextInstance, 17);
        Tagged contextTagged = new Tagged(this.contextInstance, contextSettings, 10);
        Provider serviceProvider = Providers.provider(new ServiceFactory(this.taggedPair, contextTagged, this.dispatcherProvider, 7));
        // ProviderFactory kind 2 null-checks the hint, then returns serviceProvider's value cast
        // to Result.
        this.resultProvider = Providers.provider(new ProviderFactory(hint, serviceProvider, 2));
        this.settingsHolderFactory = new ComponentProvider(this, 2);
        Instances scopeInstance = Instances.of(scope);
        this.storeProvider = Providers.provider(new StoreFactory(hint, this.contextInstance, scopeInstance, 1));
        this.contextSettingsProvider = Providers.provider(new Settings(this.contextInstance, 23));
    }
}
