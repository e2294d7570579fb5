/*
 * Adds HTTP Basic authentication to an outgoing OkHttp request from the first FleetStatus value in
 * the settings store, then sends it down the interceptor chain with the original method and body.
 */
package app.net.auth

import android.util.Base64
import app.fleet.FleetStatus
import kotlinx.coroutines.flow.first
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

internal suspend fun basicAuthCoroutine(
    authenticator: CredentialsProvider,
    requestBuilder: Request.Builder,
    originalRequest: Request,
    chain: Interceptor.Chain,
): Response {
    val entity = authenticator.settingsStore.getSource().first() as FleetStatus
    if (entity.username.isNotEmpty()) {
        // The password part is left empty. NO_WRAP keeps line breaks out of the header value.
        val credentials = "${entity.username}:"
        val auth =
            "Basic " + Base64.encodeToString(credentials.toByteArray(), Base64.NO_WRAP)
        requestBuilder.header("Authorization", auth)
    }

    requestBuilder.method(originalRequest.method, originalRequest.body)

    return chain.proceed(requestBuilder.build())
}
