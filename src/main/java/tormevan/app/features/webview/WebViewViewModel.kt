/*
 * Reads the required link and title from saved state, throwing at construction if either is
 * missing.
 */
package tormevan.app.features.webview

import androidx.lifecycle.SavedStateHandle
import gt.NavigationHelper

class WebViewViewModel(savedStateHandle: SavedStateHandle) : NavigationHelper() {

    val link = savedStateHandle.get<String>("link") ?: throw Throwable("Link not set")
    val title = savedStateHandle.get<String>("title") ?: throw Throwable("Title not set")
}
