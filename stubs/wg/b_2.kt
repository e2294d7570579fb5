// Stand-in for the Compose web view's client base under the minifier's name (wg.b_2, accompanist-webview's AccompanistWebViewClient): a WebViewClient the web view's state goes with.
package wg

open class b_2 : android.webkit.WebViewClient()
