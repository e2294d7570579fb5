package app.navigation2

import P3.r_2

/**
 * Collects the controller's flow with [Source].
 */
private suspend fun CollectFlowOnStart(
    entry: r_2
) {
    // Suspends until the calling coroutine is cancelled.
    entry.F.collect(NavigatorLogCollector.instance)
}
