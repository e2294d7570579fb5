// Stand-in for Accompanist's WebViewState under the minifier's name wg.x_2: d the last loaded URL, a the page title, h the WebView once it exists.
package wg

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class x_2 {
    @JvmField val d: MutableState<String?> = mutableStateOf(null)
    @JvmField val a: MutableState<String?> = mutableStateOf(null)
    @JvmField val h: MutableState<android.webkit.WebView?> = mutableStateOf(null)
}
