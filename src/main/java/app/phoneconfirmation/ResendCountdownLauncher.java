/*
 * Coroutine block run in a scope. It starts two child coroutines for the view model,
 * SmsCodeCollector and ObserveStateAction, and then restarts the resend countdown from the stored
 * deadline.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import android.os.SystemClock;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import app.support2.CoroutineLauncher;

public final class ResendCountdownLauncher extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object scope;
    public final PhoneConfirmationViewModel viewModel;

    public ResendCountdownLauncher(PhoneConfirmationViewModel phoneConfirmationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = phoneConfirmationViewModel;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        ResendCountdownLauncher resendCountdownLauncher = new ResendCountdownLauncher(this.viewModel, continuation);
        // The scope is kept on the instance so invokeSuspend can launch the children into it.
        resendCountdownLauncher.scope = obj;
        return resendCountdownLauncher;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ResendCountdownLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        PhoneConfirmationViewModel phoneConfirmationViewModel = viewModel;
        // Both launches return at once, so the timer below starts without waiting for either
        // child.
        CoroutineLauncher.launch(coroutineScope, null, 0, new SmsCodeCollector(phoneConfirmationViewModel, null), 3);
        CoroutineLauncher.launch(coroutineScope, null, 0, new ObserveStateAction(phoneConfirmationViewModel, null), 3);
        // resendMillis holds a deadline on the elapsedRealtime clock, as written by
        // SmsRequestHandler, so subtracting the current time gives what is left. For example, a
        // deadline of 40000 ms at 25000 ms restarts the timer with 15000 ms.
        PhoneConfirmationViewModel.startResendTimer(((Number) phoneConfirmationViewModel.resendMillis.getValue(phoneConfirmationViewModel)).longValue() - SystemClock.elapsedRealtime(), phoneConfirmationViewModel);
        return Unit.INSTANCE;
    }
}
