// Stand-in for a compiled-form DisposableEffect body of the Compose version under the minifier's name o0.O_2: [kind] 3
// keeps a ride's label state in step with the ride's number; disposing does nothing.
package o0

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class O_2(private val value: Int, private val state: Any?, private val kind: Int) : (DisposableEffectScope) -> DisposableEffectResult {
    override fun invoke(scope: DisposableEffectScope): DisposableEffectResult {
        if (kind == 3) (state as H0.h0_2).value = Yd.E_2.L2(value)
        return scope.onDispose {}
    }
}
