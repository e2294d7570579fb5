/*
 * Supplies a default value chosen by kind: the first app locale or null, a new empty
 * LinkedHashMap, or EventReporter$Mode.Custom. The receiver is only null-checked, never otherwise
 * read.
 */
package app.factories;

import assets.AssetPackException;

import com.stripe.android.paymentsheet.analytics.EventReporter$Mode;

import inject.Supplier;

import java.util.LinkedHashMap;
import java.util.Locale;

import locales.AppLocales;

import requests.RentalRequest;

import setup.Options;

public final class DefaultValueProvider implements Supplier {
    public final int kind;
    public final Object receiver;

    public DefaultValueProvider(int i, Object obj) {
        this.kind = i;
        this.receiver = obj;
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                RentalRequest rentalRequest = (RentalRequest) obj;
                // getClass() throws NullPointerException on a null receiver, and the request is
                // not used after this.
                rentalRequest.getClass();
                AppLocales appLocales = AppLocales.current();
                boolean empty = appLocales.entries.isEmpty();
                Locale locale = null;
                if (empty) {
                    // With no entries the result is null, so get(0) is only reached when at least
                    // one entry exists.
                    appLocales = null;
                }
                return appLocales != null ? appLocales.entries.get(0) : locale;
            case 1:
                AssetPackException assetPackException = (AssetPackException) obj;
                assetPackException.getClass();
                return new LinkedHashMap();
            default:
                Options options = (Options) obj;
                options.getClass();
                return EventReporter$Mode.Custom;
        }
    }
}
