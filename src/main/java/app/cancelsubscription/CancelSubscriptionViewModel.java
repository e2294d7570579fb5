/*
 * View model for the cancel-subscription screen. On construction it reads a URL-encoded JSON
 * argument from saved state, decodes it into CancelSubscriptionArgs, and sets up a canceling flag
 * that starts at false. The lambdas in this package write cancelingState and use router, while
 * readers get the flag through the read-only canceling wrapper.
 */
package app.cancelsubscription;

import app.navigation2.NavigationHost;

import app.flow5.BookingDialogs;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.flows.ReadOnlyStateFlow;
import app.flows.StateFlows;
import kotlinx.coroutines.flow.MutableStateFlow;

import app.resources.PaymentRepository;

import java.net.URLDecoder;

import json.JsonAdapterFactory;

import serialization.JsonBuilder;

import app.subscription.data.AnalyticsLogger;

import tormevan.app.ui.screens.subscriptioncancel.CancelSubscriptionArgs;

public final class CancelSubscriptionViewModel extends ViewModel {
    public final PaymentRepository navigator;
    public final NavigationHost router;
    public final BookingDialogs resultStore;
    public final AnalyticsLogger logger;
    public final CancelSubscriptionArgs args;
    public final MutableStateFlow cancelingState;
    public final ReadOnlyStateFlow canceling;

    public CancelSubscriptionViewModel(SavedStateHandle savedStateHandle, PaymentRepository navigator, NavigationHost router, BookingDialogs resultStore, AnalyticsLogger logger) {
        try {
            this.navigator = navigator;
            this.router = router;
            this.resultStore = resultStore;
            this.logger = logger;
            JsonBuilder jsonBuilder = new JsonBuilder(2);
            JsonAdapterFactory moshi = new JsonAdapterFactory(jsonBuilder);
            // The key must be present in saved state. A missing value throws a plain Throwable,
            // which sneakyThrow passes out of the constructor without wrapping it.
            String str = (String) savedStateHandle.get("argumentPlaceholder");
            if (str == null) {
                throw new Throwable("argumentPlaceholder not set");
            }
            // The argument is URL-encoded, so it is decoded as UTF-8 before JSON parsing. A
            // malformed escape makes decode throw, and that error leaves the constructor the same
            // way.
            String strDecode = URLDecoder.decode(str, "utf-8");
            this.args = (CancelSubscriptionArgs) moshi.adapter(CancelSubscriptionArgs.class).fromJson(strDecode);
            MutableStateFlow mutableStateFlowC = StateFlows.create(Boolean.FALSE);
            this.cancelingState = mutableStateFlowC;
            // canceling wraps the same flow object, so every write to cancelingState shows in
            // canceling, and holders of canceling get no setter.
            this.canceling = new ReadOnlyStateFlow(mutableStateFlowC);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked throwables without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is erased at runtime, so the original throwable leaves as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
