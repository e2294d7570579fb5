/*
 * Creates a PaymentRepository for a context. It reuses the keys cached in ApiKeys.instance, or
 * else restores them from shared preferences and caches them. If neither source has a publishable
 * key, it throws IllegalStateException.
 */
package app.support2;

import android.content.Context;
import android.content.SharedPreferences;
import api.ApiVersion;
import app.ApiClient;
import app.navigation.typecast.Sdk;
import app.support4.ApiKeys;
import app.support4.PaymentPreferences;
import db.ResourceProvider;
import dispatch.IoDispatcher;
import logging.Logger2;
import payments.PaymentRepository;

public abstract class PaymentRepositoryFactory {
    public static final PaymentRepository createRepository(Context context) {
        try {
            Logger2 logger2 = Sdk.LOGGER;
            ApiKeys apiKeys = ApiKeys.instance;
            // Only the first call, or one made after the cache is cleared, reads the preferences.
            if (apiKeys == null) {
                // Restores the keys saved by an earlier initialization
                SharedPreferences preferences = new PaymentPreferences(context).preferences;
                String publishableKey = preferences.getString("key_publishable_key", null);
                if (publishableKey != null) {
                    // The account id is optional and may be null; only the publishable key is
                    // required.
                    apiKeys = new ApiKeys(publishableKey, preferences.getString("key_account_id", null));
                } else {
                    apiKeys = null;
                }
                if (apiKeys == null) {
                    throw new IllegalStateException("PaymentConfiguration was not initialized. Call PaymentConfiguration.init().");
                }
                ApiKeys.instance = apiKeys;
            }
            // The same logger goes to the client and the repository, and the publishable key
            // scopes the resource provider.
            return new PaymentRepository(new ApiClient(ApiVersion.version, logger2), new ResourceProvider(context, apiKeys.publishableKey), IoDispatcher.INSTANCE, logger2);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any exception, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Callers can write throw rethrow(...) and need no throws clause.
        throw (T) thrown;
    }
}
