/*
 * Coroutine block that acts only when a visible state is true: it dismisses the held task and then
 * sets the state to false. When the state is already false, it does nothing. create copies the
 * dismissable and the state into a new instance, and invoke returns the body's result directly.
 */
package app.taxi.destination;

import state.MutableState;

import controls.Dismissable;
import controls.TrackTask;

import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.Unit;

public final class ReleaseAndReset extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Dismissable onDismiss;
    public final MutableState visible;

    public ReleaseAndReset(Dismissable dismissable, MutableState mutableState, Continuation continuation) {
        super(2, continuation);
        this.onDismiss = dismissable;
        this.visible = mutableState;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ReleaseAndReset(this.onDismiss, this.visible, continuation);
    }

    @Override // app.functions.Function2
    public final Object invoke(Object o, Object obj) {
        return ((ReleaseAndReset) create((CoroutineScope) o, (Continuation) obj)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        if (((Boolean) this.visible.getValue()).booleanValue()) {
            Dismissable dismissable = this.onDismiss;
            // A null dismissable still lets the state be reset. A non-null one must be a TrackTask
            // for the cast to succeed.
            if (dismissable != null) {
                ((TrackTask) dismissable).dismiss();
            }
            // Because the state is set to false after dismissing, a second run finds it false and
            // does not dismiss again.
            this.visible.setValue(Boolean.FALSE);
        }
        return Unit.INSTANCE;
    }
}
