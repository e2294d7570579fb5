// Stand-in for a shrinker-merged DisposableEffect body under the name effects.EffectLambda; kind 13 is a lazy item's: on dispose its cached content is dropped.
package effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class EffectLambda(val kind: Int, val captured: Any?) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult =
        scope.onDispose { if (captured is lazylayout.CachedItemContent) captured.content = null }
}
