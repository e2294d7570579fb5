/*
 * Runs the web payment page through three coroutine blocks that share one MutableStateFlow stored
 * on the web view's tag. LoadPaymentPage's client writes a returning URI into the flow.
 * ObservePaymentState waits for the first non-null value and chooses the outcome.
 * CloseWebViewPayment reports the close to the previous entry and pops. returnedPage creates the
 * flow on first access, so the loader and the observer can start in either order.
 */
package screen

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.navigation.fragment.findNavController
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import tormevan.app.features.payment.WebViewPaymentFragment
import tormevan.app.features.wallet.WalletDirections

/** Where the shown payment page ended: the page the bank or provider returned to, kept on the web view. */
@Suppress("UNCHECKED_CAST")
private fun WebViewPaymentFragment.returnedPage(): MutableStateFlow<Uri?> {
    val webView = binding.webView
    // The first caller to find no flow on the tag creates one and stores it there, and later
    // callers get that same instance; a tag that is not a MutableStateFlow is overwritten.
    return (webView.tag as? MutableStateFlow<Uri?>) ?: MutableStateFlow<Uri?>(null).also { webView.tag = it }
}

/**
 * Loads the payment page in the web view; a page that returns to the app (the SDK's return URL or a
 * `status` parameter) is kept for [ObservePaymentState] instead of being shown.
 */
fun LoadPaymentPage(fragment: WebViewPaymentFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val webView = fragment.binding.webView
    webView.settings.javaScriptEnabled = true
    webView.webViewClient = object : WebViewClient() {
        override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
            val uri = Uri.parse(url)
            if (uri.scheme == "stripesdk" || uri.getQueryParameter("status") != null) fragment.returnedPage().value = uri
        }
    }
    webView.loadUrl(fragment.getViewModel().link)
}

/**
 * When the page returns: a provider's successful payment (`status=succeeded&provider=KEY`) shows the
 * payment success dialog, which closes this page; any other return hands the page's end back to the
 * screen that opened it (KEY_WEB_PAYMENT_CLOSED), which asks the server how the payment went.
 */
fun ObservePaymentState(fragment: WebViewPaymentFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val uri = fragment.returnedPage().filterNotNull().first()
    val provider = uri.getQueryParameter("provider")
    if (uri.getQueryParameter("status") == "succeeded" && provider != null) {
        // For status=succeeded&provider=card the success dialog opens with "card"; succeeded
        // without a provider, or any other status, takes the close path.
        fragment.findNavController().navigate(WalletDirections.toPaymentSuccess(provider))
    } else {
        // Reuses the close block in this same scope, so the opener receives KEY_WEB_PAYMENT_CLOSED
        // and checks the outcome itself.
        CloseWebViewPayment(fragment, null).invoke(this)
    }
}

/** The rider leaves the payment page: the screen below hears it (KEY_WEB_PAYMENT_CLOSED) and the page closes. */
fun CloseWebViewPayment(fragment: WebViewPaymentFragment, continuation: Continuation<*>?): suspend CoroutineScope.() -> Unit = {
    val navController = fragment.findNavController()
    navController.previousBackStackEntry?.savedStateHandle?.set("KEY_WEB_PAYMENT_CLOSED", true)
    navController.popBackStack()
}
