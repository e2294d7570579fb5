/*
 * Starts the view model's background sync job the first time this coroutine body runs. invoke
 * makes a fresh copy through create, bound to the given continuation, and runs its body at once.
 * The body checks the started flag on the view model's effect. While that flag is false, it sets
 * it and launches BackgroundSyncBlock through CoroutineLauncher, in a scope that Yd.E_2.Z1 derives
 * from the view model.
 */
package app.ride2;

import app.map.MapState;
import app.support2.CoroutineLauncher;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class BackgroundSyncCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ShareViewModel viewModel;

    public BackgroundSyncCollector(ShareViewModel shareViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = shareViewModel;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackgroundSyncCollector(this.viewModel, continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        BackgroundSyncCollector backgroundSyncCollector = (BackgroundSyncCollector) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        backgroundSyncCollector.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ShareViewModel shareViewModel = this.viewModel;
        MapState effect = shareViewModel.effect;
        // the sync job is launched only once
        if (!effect.started) {
            // The flag is raised before the launch call, so any later run of this lambda against
            // the same effect object skips the launch, even while the first job is still starting.
            effect.started = true;
            CoroutineLauncher.launch(Yd.E_2.Z1(shareViewModel), null, 0, new BackgroundSyncBlock(shareViewModel, null), 3);
        }
        return Unit.INSTANCE;
    }
}
