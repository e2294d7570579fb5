/*
 * Coroutine body run with a File: it asks the view model's navigator to start an activity whose
 * intent is built from that file, paired with a callback bound to the same view model. create
 * stores the argument on a fresh instance, and invokeSuspend reads it from there.
 */
package app.map2;

import app.coroutine.ArityContinuationImpl;
import app.flow6.SwitchedLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.navigation2.StartActivityDestination;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import java.io.File;

public final class SaveFileContinuation extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    /**
     * Untyped and non-final because create assigns it after construction; invoke passes a File and
     * invokeSuspend casts it back.
     */
    public Object file;
    public final RideHistoryDetailsViewModel viewModel;

    public SaveFileContinuation(RideHistoryDetailsViewModel rideHistoryDetailsViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = rideHistoryDetailsViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        SaveFileContinuation saveFileContinuation = new SaveFileContinuation(viewModel, continuation);
        saveFileContinuation.file = obj;
        return saveFileContinuation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SaveFileContinuation) create((File) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        final File file = (File) this.file;
        // Navigation is the body's only effect; it returns Unit at once without suspending.
        viewModel.getNavigator().navigate(new StartActivityDestination(new InvoiceFileIntentFactory(0, file), new SwitchedLambda(28, viewModel)));
        return Unit.INSTANCE;
    }
}
