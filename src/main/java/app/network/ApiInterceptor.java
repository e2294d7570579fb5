/*
 * Intercepts OkHttp calls with one of two behaviours, chosen by an integer kind fixed at
 * construction. Kind 0 expects an ApiClient owner and adds app and device headers before
 * proceeding. Any other kind expects a CredentialsProvider and hands the request to an auth task.
 * Both branches run their task through CoroutineLauncher.blockOn with an empty context and return
 * its Response from intercept.
 */
package app.network;

import kotlin.coroutines.EmptyCoroutineContext;

import auth.AuthProceedTask;
import app.net.auth.CredentialsProvider;

import app.support2.CoroutineLauncher;

import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class ApiInterceptor implements Interceptor {

    public final int kind;

    /**
     * Cast to ApiClient or CredentialsProvider according to kind, so a mismatched pair throws
     * ClassCastException on the first request.
     */
    public final Object owner;

    public ApiInterceptor(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) {
        EmptyCoroutineContext log2 = EmptyCoroutineContext.INSTANCE;
        int kind = this.kind;
        Object owner = this.owner;
        switch (kind) {
            case 0:
                ApiClient apiClient = (ApiClient) owner;
                // The unmodified original request goes to the task together with the builder, so
                // the task has both.
                Request request = chain.request();
                Request.Builder newBuilder = chain.request().newBuilder();
                // Request.Builder.header replaces any existing values of the same name instead of
                // appending to them.
                newBuilder.header("App-Public-Key", "YOUR_APP_PUBLIC_KEY");
                newBuilder.header("device-os", "ANDROID");
                newBuilder.header("device-os-version", Build.VERSION.RELEASE);
                newBuilder.header("app-version", ApiClient.VERSION);
                return (Response) CoroutineLauncher.blockOn(log2, new ProceedTask(apiClient, newBuilder, request, chain, null));
            default:
                // Every kind other than 0 lands here, so 1 and any other value behave alike.
                CredentialsProvider credentialsProvider = (CredentialsProvider) owner;
                Request request2 = chain.request();
                Request.Builder newBuilder2 = chain.request().newBuilder();
                return (Response) CoroutineLauncher.blockOn(log2, new AuthProceedTask(credentialsProvider, newBuilder2, request2, chain, null));
        }
    }
}
