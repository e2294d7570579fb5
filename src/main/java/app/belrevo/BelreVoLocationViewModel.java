/*
 * Builds the screen's view model by reading a URL-encoded JSON string from saved state under
 * argumentPlaceholder, decoding it as UTF-8 and parsing it into args. Any failure, including a
 * missing entry, escapes the constructor unchecked, so the object is never built with args unset.
 */
package app.belrevo;

import app.navigation2.NavigationHost;

import androidx.lifecycle.E0_2;
import androidx.lifecycle.w0_2;

import app.resources.PaymentRepository;

import java.net.URLDecoder;

import json.JsonAdapterFactory;

import serialization.JsonBuilder;

import tormevan.app.ui.screens.rentalselectlocation.BelreVoLocationArgs;

public final class BelreVoLocationViewModel extends E0_2 {
    public final BelreVoLocationArgs args;
    public final NavigationHost gateway;
    public final PaymentRepository repository;

    public BelreVoLocationViewModel(w0_2 savedStateHandle, NavigationHost gateway, PaymentRepository repository) {
        try {
            this.repository = repository;
            this.gateway = gateway;
            // A new adapter factory is built for each instance; in this class it is used only to
            // parse the arguments.
            JsonAdapterFactory moshi = new JsonAdapterFactory(new JsonBuilder(2));

            String encoded = (String) savedStateHandle.b("argumentPlaceholder");
            if (encoded == null) {
                throw new Throwable("argumentPlaceholder not set");
            }

            String decoded = URLDecoder.decode(encoded, "utf-8");
            args = (BelreVoLocationArgs) moshi.adapterFor(BelreVoLocationArgs.class).parse(decoded);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time, so the original throwable reaches the caller
        // unwrapped and the method never returns normally.
        throw (T) thrown;
    }
}
