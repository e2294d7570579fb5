/*
 * Suspend lambda for a click on the taxi tab. The tab's selected flag, the view model, a scope and
 * a callback are fixed at construction and copied by create. invokeSuspend acts only when the tab
 * was not already selected. In that case it calls fitRouteBounds with the tag "TAXI_TAB_CLICKED"
 * and the stored scope, then invokes onSelected.
 */
package app.taxi.nav;

import app.coroutine.ArityContinuationImpl;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

public final class TaxiTabClickLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final boolean selected;
    public final CoroutineScope scope;
    public final Function0 onSelected;
    public final TaxiMapViewModel taxiViewModel;

    public TaxiTabClickLambda(boolean selected, TaxiMapViewModel MapViewModel, CoroutineScope coroutineScope, Function0 function0, Continuation continuation) {
        super(2, continuation);
        this.selected = selected;
        this.taxiViewModel = MapViewModel;
        this.scope = coroutineScope;
        this.onSelected = function0;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new TaxiTabClickLambda(this.selected, this.taxiViewModel, this.scope, this.onSelected, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TaxiTabClickLambda lambda = ((TaxiTabClickLambda)create((CoroutineScope) obj, (Continuation) obj2));
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A click on an already selected tab does nothing, so a repeated click neither refits the
        // bounds nor repeats the callback.
        if (!this.selected) {
            CoroutineScope coroutineScope = this.scope;
            this.taxiViewModel.fitRouteBounds("TAXI_TAB_CLICKED", coroutineScope);
            // Runs after fitRouteBounds has been called, so the callback comes after the bounds
            // request is issued.
            this.onSelected.invoke();
        }
        return Unit.INSTANCE;
    }
}
