/*
 * Suspending block that builds four helpers from the stored GestureState and passes them, wrapped
 * together, with the flow to g9.a_2.d.
 */
package app.webview2

import kotlinx.coroutines.CoroutineScope

class LaunchCollectCoroutine(
    private val flow: j1.A_2,
    private val scope: GestureState
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        val ctx = scope
        val ctx0 = StreamHandler(ctx, 0)
        val ctx1 = SwitchedLambda(ctx, 0)
        val ctx2 = SwitchedLambda(ctx, 1)
        val ctx3 = i0.j_2(3, ctx)
        // Helpers go in as ctx0, ctx3, ctx2, ctx1, which is not the order they were created in.
        val consumer = app.ui.compose.K_2(ctx0, ctx3, ctx2, ctx1, null)
        g9.a_2.d(flow, consumer)
    }
}
