/*
 * Function object that destroys the WebView it is given.
 */
package app.webview

import android.webkit.WebView

internal object WebViewDestroyer : Function1<WebView, Unit> {
    override fun invoke(webView: WebView) {
        webView.destroy()
    }
}
