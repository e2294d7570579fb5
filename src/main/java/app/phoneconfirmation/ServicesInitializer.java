package app.phoneconfirmation;

import core.Unit;
import coroutines.Continuation;
import results.ResultKt;
import android.content.Context;
import apicalls.TaskCallBuilder;
import app.camera.PreviewSurfaceHandler;
import app.coroutine.ArityContinuationImpl;
import app.functions.Function2;
import app.navigation.typecast.CoroutineScope;
import app.ride.state.ResultCallback;
import gmsapi.Api;
import gmsapi.ApiClient;
import gmsapi.ApiOptions;
import gmsapi.ApiOptionsDefaults;
import gmsapi.ApiSettings;
import gmscommon.ClientCall;
import gmscommon.Feature;
import smsclient.SmsRetrieverApiClient;
import smsclient.SmsRetrieverFeatures;
import smsretriever.SmsRetrieverApi;
import tasks.MainExecutors;
import tasks.PendingTask;

/**
 * Starts the SMS Retriever client so the SMS retrieved broadcast can arrive at SmsCodeReceiver.
 */
public final class ServicesInitializer extends ArityContinuationImpl implements Function2 {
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
        ApiOptions options = ApiOptionsDefaults.NO_OPTIONS;
        ApiSettings settings = ApiSettings.DEFAULT;
        Api api = SmsRetrieverApi.API;
        Context ctx = this.context;
        ApiClient client = new SmsRetrieverApiClient(ctx, api, options, settings);
        TaskCallBuilder builder = new TaskCallBuilder();
        // The call id and method key identify the retriever start request to the client and must
        // stay paired with the START feature.
        builder.call = new ClientCall(17, client);
        builder.features = new Feature[]{SmsRetrieverFeatures.START};
        builder.methodKey = 1567;
        PendingTask c = client.execute(1, builder.build());
        ActionLambda actionLambda = ActionLambda.instance;
        ResultCallback resultCallback = new ResultCallback(actionLambda, 1);
        // The success callback runs on the main executor.
        c.addSuccessListener(MainExecutors.MAIN, resultCallback);
        // A failure goes to a separate listener and does not cancel the coroutine.
        c.addFailureListener(new PreviewSurfaceHandler());
        return Unit.INSTANCE;
    }
}
