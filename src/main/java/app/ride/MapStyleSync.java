/*
 * A coroutine body that keeps the view model's map state in step with the selected control flow
 * type. When a new non-null type appears, it clears the map state and stores the new type.
 */
package app.ride;

import controlflow.ControlFlowType;

import app.map.MapState;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class MapStyleSync extends SuspendLambda implements Function2<Object, Object, Object> {
    public final H0.h0_2 $styleState;
    public final RideViewModel $viewModel;

    /**
     * The captured state and view model are shared by every instance that create makes.
     */
    public MapStyleSync(H0.h0_2 mutableState, RideViewModel rideViewModel, Continuation continuation) {
        super(2, continuation);
        this.$styleState = mutableState;
        this.$viewModel = rideViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MapStyleSync(this.$styleState, this.$viewModel, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((MapStyleSync) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // A null value means nothing is selected yet, and the map state is left untouched.
        ControlFlowType analytics = (ControlFlowType) this.$styleState.getValue();
        if (analytics != null) {
            MapState mapState = this.$viewModel.mapState;
            // This compares by reference. Running again with the same type does nothing, so the
            // map state is cleared only when the type actually changes.
            if (analytics != mapState.analytics) {
                // Clearing happens before the new type is assigned, so the stored type is the last
                // change made.
                mapState.clear();
                mapState.analytics = analytics;
            }
        }
        return Unit.INSTANCE;
    }
}
