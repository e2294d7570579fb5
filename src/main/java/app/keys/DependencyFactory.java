/*
 * Dispatches on an integer kind to build one of many dependencies from a single upstream
 * InstanceProvider, acting as a ProviderFactory whose get() picks the product. Kinds 2, 5, 6, 18
 * and 19 return a PublishableKeyLambda from buildProvider. Kinds 3, 17 and 20 return ApiKeys from
 * providePaymentConfig. The other kinds wrap, cast or convert whatever source.get() yields. The
 * ApiKeys path shares the static ApiKeys.instance cache with PaymentConfigFactory: the first
 * successful call reads shared preferences and fills the cache, and later calls reuse it.
 */
package app.keys;

import appcontext.AppContextHolder;

import data.FlowSource;
import data.Repository;

import analytics.AnalyticsTracker;

import app.media.ComposeUtils;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;

import cards.CardState;
import app.functions.Function0;
import app.functions.Function1;
import app.navigation5.NavigationLambda;
import datasource.PaymentDataSource;
import resolve.SourceResolver;
import app.support4.ApiKeys;
import app.support4.PaymentPreferences;

import java.util.Collections;
import java.util.List;

import actions.ActionFilter;

public final class DependencyFactory implements inject.ProviderFactory {
    /**
     * Selector fixed at construction, so an instance yields the same kind of product for its whole
     * life; get() switches on it, and buildProvider and providePaymentConfig map it further.
     */
    public final int kind;
    /**
     * Upstream provider whose get() result is cast to whatever the chosen kind expects, such as
     * Application, Context, Function0, Boolean or Resources; a mismatched type throws
     * ClassCastException at that cast.
     */
    public final di.InstanceProvider source;

    public DependencyFactory(di.InstanceProvider source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    /**
     * Maps kind to the variant index passed to PublishableKeyLambda along with the unresolved
     * source: 2 becomes 0, 5 becomes 1, 6 becomes 2, 18 becomes 3, and any other kind becomes 4,
     * which from get() means kind 19. Example: a factory with kind 18 yields new
     * PublishableKeyLambda(source, 3).
     */
    public final PublishableKeyLambda buildProvider() {
        di.InstanceProvider source = this.source;
        switch (this.kind) {
            case 2:
                return new PublishableKeyLambda(source, 0);
            case 5:
                return new PublishableKeyLambda(source, 1);
            case 6:
                return new PublishableKeyLambda(source, 2);
            case 18:
                return new PublishableKeyLambda(source, 3);
            default:
                return new PublishableKeyLambda(source, 4);
        }
    }

    /**
     * Returns the cached ApiKeys.instance if set, otherwise loads the keys from PaymentPreferences
     * and caches them; the branches differ only in casting the source to Application for kind 3
     * and to Context otherwise.
     */
    public final ApiKeys providePaymentConfig() {
        int kind = this.kind;
        di.InstanceProvider source = this.source;
        switch (kind) {
            case 3:
                Application application = (Application) source.get();
                ApiKeys config = ApiKeys.instance;
                // Lazy load: only a call that finds the cache empty touches SharedPreferences, and
                // later calls return the same object.
                if (config == null) {
                    PaymentPreferences paymentPreferences = new PaymentPreferences(application);
                    SharedPreferences prefs = paymentPreferences.preferences;
                    String publishableKey = prefs.getString("key_publishable_key", null);
                    ApiKeys config2 = null;
                    // The account id is read only when a publishable key exists and may itself be
                    // null; a missing publishable key leaves config2 null.
                    if (publishableKey != null) {
                        String accountId = prefs.getString("key_account_id", null);
                        config2 = new ApiKeys(publishableKey, accountId);
                    }
                    // With no stored publishable key there is nothing to build, so the call throws
                    // instead of returning null; the cache stays empty and the next call reads the
                    // preferences again.
                    if (config2 == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    // Writing the static field shares the loaded keys with every other reader of
                    // ApiKeys.instance, including PaymentConfigFactory.
                    ApiKeys.instance = config2;
                    config = config2;
                }
                return config;
            // Same load-and-cache steps as kind 3, with the source cast to Context.
            case 17:
                Context context = (Context) source.get();
                ApiKeys config3 = ApiKeys.instance;
                if (config3 == null) {
                    PaymentPreferences paymentPreferences2 = new PaymentPreferences(context);
                    SharedPreferences prefs2 = paymentPreferences2.preferences;
                    String publishableKey2 = prefs2.getString("key_publishable_key", null);
                    ApiKeys config4 = null;
                    if (publishableKey2 != null) {
                        String accountId2 = prefs2.getString("key_account_id", null);
                        config4 = new ApiKeys(publishableKey2, accountId2);
                    }
                    if (config4 == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    ApiKeys.instance = config4;
                    config3 = config4;
                }
                return config3;
            // Reached from get() for kind 20, or for any kind when called directly; the steps
            // match kind 17.
            default:
                Context context2 = (Context) source.get();
                ApiKeys config5 = ApiKeys.instance;
                if (config5 == null) {
                    PaymentPreferences paymentPreferences3 = new PaymentPreferences(context2);
                    SharedPreferences prefs3 = paymentPreferences3.preferences;
                    String publishableKey3 = prefs3.getString("key_publishable_key", null);
                    ApiKeys config6 = null;
                    if (publishableKey3 != null) {
                        String accountId3 = prefs3.getString("key_account_id", null);
                        config6 = new ApiKeys(publishableKey3, accountId3);
                    }
                    if (config6 == null) {
                        throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }
                    ApiKeys.instance = config6;
                    config5 = config6;
                }
                return config5;
        }
    }

    /**
     * Builds the product for this kind; most branches call source.get() afresh and construct a new
     * object, so apart from the ApiKeys singleton nothing is cached between calls.
     */
    @Override
    public final Object get() {
        int kind = this.kind;
        di.InstanceProvider source = this.source;
        switch (kind) {
            case 0:
                // The Function0 must return a Boolean, or the cast fails; its value becomes a
                // CardState inside an immutable one-element list.
                Function0 function0 = (Function0) source.get();
                List singletonList = Collections.singletonList(new CardState((Boolean) function0.invoke()));
                return singletonList;
            case 1:
                switch (kind) {
                    case 1:
                        // Returns the source's object cast to Application, the same as kind 21.
                        return (Application) source.get();
                    default:
                        return (Application) source.get();
                }
            case 2:
                return buildProvider();
            case 3:
                return providePaymentConfig();
            case 4:
                // Maps a Boolean source to ApiVersion.ENABLED or DISABLED; unboxing a null Boolean
                // throws NullPointerException.
                return ((Boolean) source.get()).booleanValue() ? api.ApiVersion.ENABLED : api.ApiVersion.DISABLED;
            case 5:
                return buildProvider();
            case 6:
                return buildProvider();
            case 7:
                switch (kind) {
                    case 7:
                        // For kind 7 the source is treated as an Application; kinds that reach the
                        // final default branch cast it to Context instead, and both return its
                        // Resources.
                        return ((Application) source.get()).getResources();
                    default:
                        return ((Context) source.get()).getResources();
                }
            // Kinds 8 to 15 each construct a new wrapper from the cast source on every call, so
            // callers get distinct instances.
            case 8:
                Context context = (Context) source.get();
                return new AppContextHolder(context);
            case 9:
                return new data.FlowRepository((PaymentDataSource) source.get());
            case 10:
                return new Repository((catalog.CatalogSource) source.get());
            case 11:
                return new AnalyticsTracker((Context) source.get());
            case 12:
                return new mapping.ResourceMapper((Resources) source.get());
            case 13:
                return new actions.ActionMapper((Function1) source.get());
            case 14:
                return new ActionFilter((Function1) source.get());
            case 15:
                // Captures the package name once at build time, so the holder keeps a plain string
                // rather than the Context.
                return new appinfo.PackageNameHolder(((Context) source.get()).getPackageName());
            case 16:
                Object chainResolver = inject.ChainResolver.instance;
                // Wraps the provider itself, not its value, into a block, resolves it through
                // ChainResolver, and hands the result to NavigationLambda with variant 1.
                return new NavigationLambda(1, inject.ChainResolver.resolve(ComposeUtils.wrapAsBlock(source)));
            case 17:
                return providePaymentConfig();
            case 18:
                return buildProvider();
            case 19:
                return buildProvider();
            case 20:
                return providePaymentConfig();
            case 21:
                switch (kind) {
                    case 1:
                        return (Application) source.get();
                    default:
                        return (Application) source.get();
                }
            case 22:
                return new SourceResolver((FlowSource) source.get());
            // Any kind not listed above, including negative ones, returns the Resources of the
            // source cast to Context.
            default:
                switch (kind) {
                    case 7:
                        return ((Application) source.get()).getResources();
                    default:
                        return ((Context) source.get()).getResources();
                }
        }
    }
}
