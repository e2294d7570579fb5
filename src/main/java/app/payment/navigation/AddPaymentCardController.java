package app.payment.navigation;

import app.navigation2.NavigationHost;
import app.navigation2.PopBackStackUpTo;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.resources.PaymentRepository;

import java.net.URLDecoder;

import json.JsonAdapterFactory;

import serialization.JsonBuilder;

import tormevan.app.ui.screens.paymentaddcard.AddPaymentCardArgs;

/**
 * Reads the add-card arguments from the saved state and pops the back stack when the flow ends.
 */
public final class AddPaymentCardController extends ViewModel {
    public final PaymentRepository cardRepository;
    public final NavigationHost navigator;
    public final AddPaymentCardArgs args;

    public AddPaymentCardController(SavedStateHandle savedStateHandle, NavigationHost navigator,
            PaymentRepository cardRepository) {
        // Any failure here, including the missing key, leaves the controller unbuilt and escapes
        // as the original throwable.
        try {
            this.cardRepository = cardRepository;
            this.navigator = navigator;
            JsonBuilder builder = new JsonBuilder(2);
            JsonAdapterFactory factory = new JsonAdapterFactory(builder);
            // The key must match the placeholder name in the add-card route pattern.
            String encoded = (String) savedStateHandle.get("argumentPlaceholder");
            if (encoded == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // The argument is stored URL-encoded, so it is decoded before JSON parsing.
            String decoded = URLDecoder.decode(encoded, "utf-8");
            args = (AddPaymentCardArgs) factory.adapter(AddPaymentCardArgs.class).fromJson(decoded);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Pops the back stack up to the requested route, or to the add-card route itself.
     */
    public final void navigateToAddCard() {
        // A null onDismissPopUpTo falls back to the add-card route pattern, placeholder included.
        String popUpTo = args.getOnDismissPopUpTo();
        PopBackStackUpTo popStack = popUpTo != null ? new PopBackStackUpTo(popUpTo, true, null, false, 12)
                : new PopBackStackUpTo("addPaymentCardRoute/{argumentPlaceholder}", true, null, false, 12);
        navigator.launchEvent(popStack);
    }

    // Lets checked exceptions pass through the constructor unchanged.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erases to Throwable, so the original throwable is
        // rethrown unchanged. The return type only lets callers write throw.
        throw (T) thrown;
    }
}
