// Stand-in for Compose's text field effect result that leaves the input session as it is.
package textfield

import androidx.compose.runtime.DisposableEffectResult

class NoOpDisposable : DisposableEffectResult {
    override fun dispose() {}
}
