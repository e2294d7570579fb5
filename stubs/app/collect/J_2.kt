// Stand-in for Compose foundation's animated-position effect (a suspend lambda) under the minifier's name app.collect.J_2:
// follows the target position's state with the animatable (each move ends at once).
package app.collect

import androidx.compose.runtime.snapshotFlow
import kotlinx.coroutines.flow.collect

class J_2(@JvmField val target: androidx.compose.runtime.State<*>, @JvmField val animatable: j0.e_2, @JvmField val continuation: kotlin.coroutines.Continuation<*>?) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) {
        snapshotFlow { target.value }.collect { animatable.animateTo(it) }
    }
}
