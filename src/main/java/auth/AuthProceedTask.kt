/*
 * A coroutine body that carries one request's chain, original request and builder into
 * basicAuthCoroutine and returns the response that call produces.
 */
package auth

import app.net.auth.CredentialsProvider
import app.net.auth.basicAuthCoroutine
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The credentials interceptor's coroutine (ApiInterceptor, any kind but 0): signs the request with
 * the stored user's basic auth and sends it ([basicAuthCoroutine]).
 */
class AuthProceedTask(
    val credentialsProvider: CredentialsProvider,
    val requestBuilder: Request.Builder,
    val originalRequest: Request,
    val chain: Interceptor.Chain,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Response {
    /**
     * The scope argument is not read; every input comes from the constructor, so each instance
     * serves the single request and chain it was built with.
     */
    override suspend fun invoke(scope: CoroutineScope): Response =
        basicAuthCoroutine(credentialsProvider, requestBuilder, originalRequest, chain)
}
