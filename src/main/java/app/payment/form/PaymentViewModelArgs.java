/*
 * Argument holder for a payment view model. It keeps the application as its context, the
 * NetworkUtils instance, the read-only flag and the error reporter delegate. Every field is final
 * and set once in the constructor.
 */
package app.payment.form;

import android.app.Application;
import android.content.Context;

import app.flow7.FormButtonSource;
import app.flows.ReadOnlyStateFlow;
import app.functions.Function0;
import app.payment.ui2.NetworkUtils;

public final class PaymentViewModelArgs {
    public final Context context;
    public final NetworkUtils analytics;
    public final boolean isReadOnly;
    public final Function0 errorReporterDelegate;

    public PaymentViewModelArgs(Application application, NetworkUtils analytics, boolean z, ReadOnlyStateFlow readOnlyStateFlow, ReadOnlyStateFlow readOnlyStateFlow2, FormButtonSource formButtonSource, ReadOnlyStateFlow readOnlyStateFlow3, be.d1_2 mutableStateFlow, Function0 errorReporterDelegate) {
        // The Application is stored through its Context type.
        this.context = application;
        this.analytics = analytics;
        this.isReadOnly = z;
        // Stored as given; it is not called here.
        this.errorReporterDelegate = errorReporterDelegate;
    }
}
