// Stand-in for Compose's DisposableEffect result that does nothing on dispose.
package effects

import androidx.compose.runtime.DisposableEffectResult

class NoOpResult : DisposableEffectResult {
    override fun dispose() {}
}
