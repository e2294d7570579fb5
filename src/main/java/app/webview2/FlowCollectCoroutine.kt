/*
 * Suspending block that ignores the CoroutineScope it receives and hands the flow and a new
 * GestureBlock to g9.a_2.d.
 */
package app.webview2

import kotlinx.coroutines.CoroutineScope

class FlowCollectCoroutine(
    private val flow: j1.A_2,
    private val scope: GestureState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        g9.a_2.d(flow, GestureBlock(scope, null))
    }
}
