/*
 * Supplies a value chosen by kind from a receiver and a lazily read source. Kind 0 gives an
 * ApiVersion from a boolean flag. Kind 1 gives a KeyBuilder loaded by class name, with the source
 * as fallback. Any other kind passes the source's Result through.
 */
package app.factories;

import api.ApiVersion;

import auth.ComposerImpl;
import auth.KeyBuilder;

import inject.Provider;
import inject.Supplier;
import inject.base.Lazy;

import outcome.Failure;

import requests.RentalRequest;

import results.Result;

import setup.Options;

public final class ProviderFactory implements Supplier {
    public final int kind;
    public final Object receiver;
    public final Lazy source;

    public ProviderFactory(Object obj, Provider provider, int i) {
        this.kind = i;
        this.receiver = obj;
        this.source = provider;
    }

    public static ProviderFactory create(RentalRequest rentalRequest, Provider provider) {
        return new ProviderFactory(rentalRequest, provider, 0);
    }

    @Override
    public final Object get() {
        int i = this.kind;
        Lazy lazy = this.source;
        Object obj = this.receiver;
        switch (i) {
            case 0:
                RentalRequest rentalRequest = (RentalRequest) obj;
                // Unboxing means a null flag value throws NullPointerException; true maps to
                // ENABLED and false to DISABLED.
                boolean z = (Boolean) lazy.get();
                rentalRequest.getClass();
                return z ? ApiVersion.ENABLED : ApiVersion.DISABLED;
            case 1:
                Options options = (Options) obj;
                // The fallback is read before the reflective attempt, so the source is queried
                // even when loading succeeds.
                Object composerImpl = (ComposerImpl) lazy.get();
                options.getClass();
                Object newInstance;
                try {
                    // Any failure is caught and recorded as a Failure, including a missing class,
                    // a missing no-arg constructor or an instance that is not a KeyBuilder.
                    newInstance = (KeyBuilder) Class.forName("com.stripe.android.payments.wechatpay.WeChatPayAuthenticator").getConstructor().newInstance();
                } catch (Throwable th) {
                    newInstance = new Failure(th);
                }
                // Falls back to the injected instance when the class cannot be loaded or created.
                return (KeyBuilder) (!(newInstance instanceof Failure) ? newInstance : composerImpl);
            default:
                io.sentry.hints.i_2 hint = (io.sentry.hints.i_2) obj;
                Result result = (Result) lazy.get();
                hint.getClass();
                return result;
        }
    }
}
