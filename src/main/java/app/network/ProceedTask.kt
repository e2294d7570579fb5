/*
 * Wraps the last step of the header interceptor as a coroutine body. It copies the original
 * request's method and body onto the prepared builder, then sends the rebuilt request down the
 * chain and returns its response.
 */
package app.network

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * The header interceptor's coroutine (ApiInterceptor kind 0): sends the request built from
 * [requestBuilder], which already carries the app and device headers, with the original request's
 * method and body.
 */
class ProceedTask(
    val apiClient: ApiClient,
    val requestBuilder: Request.Builder,
    val originalRequest: Request,
    val chain: Interceptor.Chain,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Response {
    override suspend fun invoke(scope: CoroutineScope): Response {
        // Reapplied just before build, so the sent request keeps the original method and body
        // whatever the builder held.
        requestBuilder.method(originalRequest.method, originalRequest.body)
        return chain.proceed(requestBuilder.build())
    }
}
