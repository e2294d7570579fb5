// Stand-in for Compose's StateFlow.collectAsState() in compiled form (with the composer), under the name the dialog screen calls.
package flows

import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import kotlinx.coroutines.flow.StateFlow

object FlowUtils {
    @JvmStatic fun <T> collectState(flow: StateFlow<T>, composer: Composer): State<T> =
        app.support2.ComposableLambdas.collectAsState(flow, null, null, composer, 3)
}
