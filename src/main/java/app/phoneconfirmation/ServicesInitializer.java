/*
 * Coroutine block that starts the SMS retriever through a GoogleApi client built from the stored
 * context. It attaches a success listener on the main thread and a failure listener to the
 * returned Task, and returns without waiting for the task.
 */
package app.phoneconfirmation;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.ResultKt;
import android.content.Context;
import calls.ApiCall;
import listeners.SmsRetrieverFailureListener;
import app.coroutine.ArityContinuationImpl;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import callbacks.SmsRetrieverSuccessListener;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import androidx.lifecycle.SmsRetrieverRemoteCall;
import com.google.android.gms.common.api.Feature;
import sms.SmsRetrieverFeatures;
import sms.SmsRetrieverApi;
import tasks.TaskThreads;
import com.google.android.gms.tasks.Task;

public final class ServicesInitializer extends ArityContinuationImpl implements Function2<Object, Object, Object> {
    public final Context context;

    public ServicesInitializer(Context context2, Continuation continuation) {
        super(2, continuation);
        this.context = context2;
    }

    public final Continuation create(Object obj, Continuation continuation) {
        return new ServicesInitializer(this.context, continuation);
    }

    public final Object invoke(Object obj, Object obj2) {
        return ((ServicesInitializer) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Api api = SmsRetrieverApi.API;
        Context ctx = this.context;
        GoogleApi client = new SmsRetrieverApi(ctx);
        // The ApiCall bundles the remote call, the feature it needs and a method key; the numeric
        // values are passed through as given.
        ApiCall.Builder builder = new ApiCall.Builder();
        builder.setRemoteCall(new SmsRetrieverRemoteCall(17, client));
        builder.setFeatures(new Feature[]{SmsRetrieverFeatures.RETRIEVER});
        builder.setMethodKey(1567);
        // execute returns a Task immediately, and the outcome arrives later through the listeners.
        Task c = client.execute(1, builder.build());
        SmsRetrieverSuccessListener resultCallback = new SmsRetrieverSuccessListener();
        // The success listener runs on TaskThreads.MAIN, while the failure listener below is added
        // without an executor.
        c.addOnSuccessListener(TaskThreads.MAIN, resultCallback);
        c.addOnFailureListener(new SmsRetrieverFailureListener());
        // Unit is returned at once, before the task completes.
        return Unit.INSTANCE;
    }
}
