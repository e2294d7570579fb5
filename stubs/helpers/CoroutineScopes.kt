// Stand-in for Compose runtime's rememberCoroutineScope step under the facade helpers.CoroutineScopes: the composition's scope, remembered with its canceller.
package helpers

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionScopedCoroutineScopeCanceller
import kotlinx.coroutines.CoroutineScope

object CoroutineScopes {
    @JvmStatic fun rememberCanceller(scope: CoroutineScope, composer: Composer): CompositionScopedCoroutineScopeCanceller {
        val canceller = CompositionScopedCoroutineScopeCanceller(scope)
        composer.updateRememberedValue(canceller)
        return canceller
    }
}
