/*
 * Coroutine block that handles the response to an SMS code request. It applies the false
 * StateReducer to the view state, then stores the resend deadline and the phone token in the view
 * model's properties. Each write happens inside its own mutable snapshot, which is applied before
 * the resend countdown starts.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import kotlin.reflect.KProperty;
import android.os.SystemClock;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import tormevan.app.data.user.RequestSmsResponse;
import snapshot.MutableStateSnapshot;
import snapshot.StateSnapshot;
import snapshotutil.Snapshots;
import stateupdates.StateReducer;

public final class SmsRequestHandler extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public Object response;
    public final PhoneConfirmationViewModel viewModel;

    public SmsRequestHandler(PhoneConfirmationViewModel phoneConfirmationViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = phoneConfirmationViewModel;
    }

    public final Continuation create(Object t, Continuation continuation) {
        SmsRequestHandler smsRequestHandler = new SmsRequestHandler(this.viewModel, continuation);
        smsRequestHandler.response = t;
        return smsRequestHandler;
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((SmsRequestHandler) create((RequestSmsResponse) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        RequestSmsResponse response2 = (RequestSmsResponse) response;
        PhoneConfirmationViewModel phoneConfirmationViewModel = viewModel;
        phoneConfirmationViewModel.updateState(null, new StateReducer(false, 2));
        // Deadline is now plus the seconds left; for example 30 s left at 10000 ms gives 40000
        // ms, comparable with elapsedRealtime.
        long j = SystemClock.elapsedRealtime() + (response2.getLeftSeconds() * 1000L);
        // The nested finally blocks restore the previous snapshot and dispose this one even when
        // the write or the apply throws.
        MutableStateSnapshot i = Snapshots.takeMutable();
        KProperty[] properties;
        try {
            StateSnapshot j2 = i.enter();
            try {
                properties = PhoneConfirmationViewModel.properties;
                // properties[0] goes with the resendMillis write, and properties[1] goes with the
                // token write below.
                phoneConfirmationViewModel.resendMillis.setValue(properties[0], Long.valueOf(j));
            } finally {
                StateSnapshot.restore(j2);
            }
            i.apply().check();
        } finally {
            i.dispose();
        }
        MutableStateSnapshot i2 = Snapshots.takeMutable();
        try {
            StateSnapshot j3 = i2.enter();
            try {
                String str = response2.getPhoneToken();
                // A missing token is stored as an empty string, so token never receives null.
                if (str == null) {
                    str = "";
                }
                phoneConfirmationViewModel.token.setValue(properties[1], str);
            } finally {
                StateSnapshot.restore(j3);
            }
            i2.apply().check();
        } finally {
            i2.dispose();
        }
        // The remaining time is recomputed just before the timer starts, so time spent on the
        // snapshot work is subtracted. With no delay it equals leftSeconds times 1000.
        PhoneConfirmationViewModel.startResendTimer(j - SystemClock.elapsedRealtime(), phoneConfirmationViewModel);
        return Unit.INSTANCE;
    }
}
