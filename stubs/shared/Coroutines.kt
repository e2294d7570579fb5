// Stand-in for kotlinx.coroutines' launch in its compiled default-argument form under the facade shared.Coroutines.
package shared

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

object Coroutines {
    @JvmStatic fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: Function2<*, *, *>, mask: Int): Job =
        app.support2.CoroutineLauncher.launch(scope, context, start, block, mask)
}
