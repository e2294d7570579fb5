/*
 * Coroutine block that restarts the view model's ride collection. It cancels any running rideJob,
 * launches a new CollectModelDetails job in the scope stored by create, and records that job on
 * the view model.
 */
package app.rental;

import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import app.support2.CoroutineLauncher;

public final class RestartJobLambda extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object scope;
    public final ZoneMapViewModel viewModel;

    public RestartJobLambda(ZoneMapViewModel zoneMapViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = zoneMapViewModel;
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        RestartJobLambda rVar = new RestartJobLambda(viewModel, continuation);
        rVar.scope = obj;
        return rVar;
    }

    @Override // app.functions.Function2
    public final Object invoke(Object value, Object obj) {
        RestartJobLambda rVar = (RestartJobLambda) create((CoroutineScope) value, (Continuation) obj);
        Unit unit = Unit.INSTANCE;
        rVar.invokeSuspend(unit);
        return unit;
    }

    @Override // app.coroutine.ArityContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.scope;
        ZoneMapViewModel vm = this.viewModel;
        Job job = vm.rideJob;
        // rideJob is null before the first run, so nothing is cancelled then; on later runs the
        // old job is cancelled before the new one is launched.
        if (job != null) {
            job.cancel(null);
        }
        // The new job replaces the field even if the old one has not finished cancelling, because
        // Job.cancel does not wait.
        vm.rideJob = CoroutineLauncher.launch(coroutineScope, null, 0, new CollectModelDetails(vm), 3);
        return Unit.INSTANCE;
    }
}
