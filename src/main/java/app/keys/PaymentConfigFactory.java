/*
 * Provides either the value field of an ApiKeys or the ApiKeys itself, chosen by kind. For kinds 0
 * and 1 the source is another InstanceProvider whose ApiKeys result is unwrapped to its value. For
 * any other kind the source is an Application, and the code loads, caches and returns the shared
 * ApiKeys.instance, throwing if no publishable key was stored.
 */
package app.keys;

import android.app.Application;
import android.content.SharedPreferences;

import app.support4.ApiKeys;
import app.support4.PaymentPreferences;

public final class PaymentConfigFactory implements di.InstanceProvider {
    public final int kind;
    /**
     * Typed as Object because its type depends on kind: an InstanceProvider for kinds 0 and 1, an
     * Application otherwise.
     */
    public final Object source;

    public PaymentConfigFactory(int kind, Object source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ((ApiKeys) ((di.InstanceProvider) this.source).get()).value;

            case 1:
                return ((ApiKeys) ((di.InstanceProvider) this.source).get()).value;

            default:
                Application application = (Application) this.source;
                ApiKeys config = ApiKeys.instance;
                // The static cache is shared with DependencyFactory, so whichever class loads
                // first fills it and the other reuses it.
                if (config == null) {
                    PaymentPreferences paymentPreferences = new PaymentPreferences(application);
                    SharedPreferences prefs = paymentPreferences.preferences;

                    String publishableKey = prefs.getString("key_publishable_key", null);
                    ApiKeys result = null;

                    if (publishableKey != null) {
                        String accountId = prefs.getString("key_account_id", null);
                        result = new ApiKeys(publishableKey, accountId);
                    }

                    if (result == null) {
                        throw new IllegalStateException(
                                "PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                    }

                    ApiKeys.instance = result;

                    config = result;
                }
                return config;
        }
    }
}
