/*
 * Flow that, on each collect, collects the read-only state flow upstream through a
 * PaymentStateFlow in mode 1. That PaymentStateFlow wraps the downstream collector together with
 * the view model.
 */
package app.payment.form;

import app.continuation.Continuation;
import app.flows.FleetFlow;
import app.flows.FlowCollector;
import app.flows.ReadOnlyStateFlow;
import app.lang.Unit;
import coroutine.CoroutineSingletons;

/**
 * Wraps the upstream flow so each value passes through {@link PaymentStateFlow}.
 */
public final class TransformingFlow implements FleetFlow {
    public final FleetFlow upstream;
    public final PaymentSheetViewModel viewModel;

    public TransformingFlow(ReadOnlyStateFlow readOnlyStateFlow, PaymentSheetViewModel paymentSheetViewModel) {
        this.upstream = readOnlyStateFlow;
        this.viewModel = paymentSheetViewModel;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        Object unit = Unit.INSTANCE;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        PaymentSheetViewModel paymentSheetViewModel = this.viewModel;
        // A new wrapper is built for each collect, so separate collectors never share one. The
        // suspension marker is passed up so the caller suspends, and any other completion becomes
        // Unit.
        return this.upstream.collect(new PaymentStateFlow(flowCollector, paymentSheetViewModel, 1), continuation) == coroutineSingletons ? coroutineSingletons : unit;
    }
}
