// Stand-in for kotlinx.coroutines' launch in its compiled default-argument form under the facade common.Coroutines.
package common

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Coroutines {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend (CoroutineScope) -> Unit, mask: Int): Job =
        app.support2.CoroutineLauncher.launch(scope, context, start, block as Function2<*, *, *>, mask)
}
