/*
 * Runs as the loaded-result coroutine step for tutorials: create stores the Tutorials in a fresh
 * instance, and invoke runs invokeSuspend on it with Unit. invokeSuspend publishes the tutorials
 * to tutorialsState, which stops TutorialStartAction from loading again. It then asks the view
 * model to update its state with a SelectionLambda built from whether start and end steps exist.
 */
package app.tutorial;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import app.collect.SelectionLambda;
import kotlin.ResultKt;

import java.util.Collection;

import tormevan.app.data.tutorial.Tutorials;

public final class TutorialsLoadAction extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object tutorials;
    public final TutorialViewModel viewModel;

    public TutorialsLoadAction(TutorialViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object tutorials, Continuation continuation) {
        TutorialsLoadAction action = new TutorialsLoadAction(this.viewModel, continuation);
        action.tutorials = tutorials;
        return action;
    }

    @Override
    public final Object invoke(Object tutorials, Object continuation) {
        return ((TutorialsLoadAction)this.create((Tutorials)tutorials, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        Tutorials loaded = (Tutorials)this.tutorials;
        TutorialViewModel viewModel = this.viewModel;
        viewModel.tutorialsState.setValue(loaded);
        // An empty list gives false; a null list would fail on the isEmpty call.
        boolean hasStartSteps = !((Collection)loaded.startSteps).isEmpty();
        boolean hasEndSteps = !((Collection)loaded.endSteps).isEmpty();
        // No delay is given, and the lambda receives only the two flags and the view model.
        viewModel.updateState(null, new SelectionLambda(hasStartSteps, hasEndSteps, viewModel));
        return Unit.INSTANCE;
    }
}
