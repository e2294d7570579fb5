package app.webview

import androidx.lifecycle.ViewModel
import app.navigation2.NavigationHost

/**
 * The Compose version's web view screen's view model (webViewRoute), with where it goes
 * (app.cache.CodeInputDispatcher closes the screen through [router]). Written from its caller: the
 * first commit lacks it.
 */
class WebViewViewModel(val router: NavigationHost) : ViewModel()
