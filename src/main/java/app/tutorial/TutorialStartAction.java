/*
 * Runs as a coroutine step in a CoroutineScope to start the tutorial screen: invoke builds a fresh
 * instance through create and runs invokeSuspend with Unit. invokeSuspend loads tutorials in the
 * view model's scope only while none are stored yet, then launches RideSyncCoroutine in that same
 * scope.
 */
package app.tutorial;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.navigation.typecast.CoroutineScopeKt;
import kotlin.ResultKt;
import app.support2.CoroutineLauncher;

public final class TutorialStartAction extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final TutorialViewModel viewModel;

    public TutorialStartAction(TutorialViewModel viewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // The scope argument is dropped; only the view model is carried over to the new instance.
        return new TutorialStartAction(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((TutorialStartAction) create((CoroutineScope)scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        TutorialViewModel viewModel = this.viewModel;
        if (viewModel.tutorialsState.getValue() == null) {
            TutorialViewModel.loadTutorials(viewModel, CoroutineScopeKt.viewModelScope(viewModel));
        }

        // Launched on every run, whether or not a load started above.
        CoroutineLauncher.launch(CoroutineScopeKt.viewModelScope(viewModel), null, 0, new RideSyncCoroutine(viewModel, null), 3);
        return Unit.INSTANCE;
    }
}
