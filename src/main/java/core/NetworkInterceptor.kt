package core

import android.content.Context
import okhttp3.OkHttpClient

/**
 * Network access of the app (ServiceFactory case 0, the tokenService binding): the application
 * context and the shared HTTP client (case 1).
 */
class NetworkInterceptor(
    val context: Context,
    val client: OkHttpClient,
)
