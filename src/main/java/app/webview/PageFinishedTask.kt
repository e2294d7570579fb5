/*
 * Runs when a page finishes without having started. It casts the shared web view holder to a
 * WebView holder and runs a WebViewReloader over the shared interval state, so a longer delay
 * carries over to later runs. The cast is unchecked, so a holder with a non-WebView value fails
 * only when it is read.
 */
package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * What runs after a page finished without having started (written from its caller,
 * PageLoadWebViewClient): the web view is reloaded after [reloadInterval], waiting longer each time,
 * until a page starts ([WebViewReloader]).
 */
class PageFinishedTask(
    private val reloadInterval: MutableLongState,
    private val client: PageLoadWebViewClient,
    private val webViewRef: MutableState<Any?>,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) = WebViewReloader(reloadInterval, client, webViewRef as MutableState<WebView?>).run()
}
