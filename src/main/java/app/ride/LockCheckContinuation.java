/*
 * A coroutine body that decides whether a vehicle still needs locking. If the vehicle is already
 * locked, a lock is pending, or the fleet status is active, it calls the onLocked callback.
 * Otherwise it asks the lock controller to lock the vehicle.
 */
package app.ride;

import app.lock.ScreenCallbacks;

import app.lock.VehicleLock;

import app.fleet.FleetStatus;

import kotlin.ResultKt;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class LockCheckContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ScreenCallbacks $lockController;
    public final Function0 $onLocked;
    public final H0.l1_2 $statusState$delegate;

    /**
     * The ScreenCallbacks argument must actually be a VehicleLock, because invokeSuspend casts it;
     * any other implementation throws ClassCastException.
     */
    public LockCheckContinuation(ScreenCallbacks screenCallbacks, Function0 function0, H0.l1_2 delegateState, Continuation continuation) {
        super(2, continuation);
        this.$lockController = screenCallbacks;
        this.$onLocked = function0;
        this.$statusState$delegate = delegateState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance reuses the same controller, callback and status delegate, so each run
        // checks the current state of those shared objects.
        return new LockCheckContinuation(this.$lockController, this.$onLocked, this.$statusState$delegate, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((LockCheckContinuation) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The checks short-circuit from left to right, so the fleet status is read only when the
        // vehicle is neither locked nor pending.
        if (((VehicleLock) this.$lockController).isLocked() || ((VehicleLock) this.$lockController).isPending() || ((FleetStatus) this.$statusState$delegate.getValue()).isActive) {
            // The callback runs only on this branch; when lock() is called below, onLocked is not
            // invoked in this run.
            this.$onLocked.invoke();
        } else {
            ((VehicleLock) this.$lockController).lock();
        }
        return Unit.INSTANCE;
    }
}
