/*
 * Derives a signing client from the shared OkHttp client by appending one more interceptor, built
 * with kind 1 and this provider.
 */
package app.net.auth

import app.config.UserStore
import app.network.ApiInterceptor
import okhttp3.OkHttpClient

/**
 * The HTTP client that signs requests with the stored credentials: the shared client (case 1)
 * with the credentials interceptor added after its own.
 */
class CredentialsProvider(
    val timestampRepository: TimestampRepository,
    val settingsStore: UserStore,
    httpClient: OkHttpClient,
) {
    /**
     * newBuilder leaves the passed client itself without the extra interceptor.
     */
    @JvmField
    val client: OkHttpClient = httpClient.newBuilder().addInterceptor(ApiInterceptor(1, this)).build()
}
