/*
 * Continuation for ZoneMapViewModel.updateTimeSlots. On resume it stores the result, flags label
 * and calls updateTimeSlots again with itself so the function can continue.
 */
package app.rental;

import java.time.ZonedDateTime;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ZonedDateContinuation extends ContinuationImpl {
    /**
     * owner, result and dateTime are not set by this class; only result2 and label change in
     * invokeSuspend.
     */
    public ZoneMapViewModel owner;
    public Object result;
    public ZonedDateTime dateTime;
    public Object result2;
    public int label = 0;
    public final ZoneMapViewModel viewModel;

    public ZonedDateContinuation(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = zoneMapViewModel;
    }

    @Override // app.coroutine.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result2 = obj;
        this.label |= Integer.MIN_VALUE;
        return viewModel.updateTimeSlots(this);
    }
}
