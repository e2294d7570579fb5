package app.webview

import android.webkit.WebView
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import app.support2.delayFor

// Reloads the page if it has not finished loading, waiting one second longer each time.
internal class WebViewReloader(
    private val reloadInterval: MutableLongState,
    private val settings: PageLoadWebViewClient,
    private val webViewRef: MutableState<WebView?>,
) {
    suspend fun run() {
        // The wait grows by 1000 ms per failed load, e.g. 2000 then 3000.
        delayFor(reloadInterval.longValue)
        val isLoaded = settings.pageLoaded
        // Reloads only while pageLoaded is false; a loaded page leaves the interval as it is.
        if (!isLoaded) {
            val webView = webViewRef.value
            // A null WebView skips the reload but still lengthens the interval.
            webView?.reload()
            reloadInterval.longValue += 1000
        }
    }
}
