// Stand-in for the Compose version's composable helpers under the minifier's name Og.n_2: a follows a flow while the
// screen is started (as app.ui.OverlayComponents.observeLifecycle does), i is a remembered translation.
package Og

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalLifecycleOwner
import app.ui.collectOnLifecycle
import strings.rememberTranslation

object n_2 {
    @JvmStatic fun a(flow: be.i_2<*>?, onEvent: Function0<*>?, composer: Composer, changed: Int) {
        onEvent?.invoke()
        val lifecycle = LocalLifecycleOwner.current.lifecycle
        if (flow != null) LaunchedEffect(lifecycle) { collectOnLifecycle(lifecycle, flow) { onEvent?.invoke() } }
    }

    @JvmStatic fun i(texts: Dg.a_2?, key: String, composer: Composer): String =
        rememberTranslation(texts ?: translations.Translations(), key)
}
