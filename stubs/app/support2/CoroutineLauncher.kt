// Stand-in for kotlinx.coroutines' builders under the obfuscated name app.support2.CoroutineLauncher: blockOn (runBlocking) and launch.
@file:JvmName("CoroutineLauncher")

package app.support2

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Runs [block] in a new coroutine on [context] and blocks the calling thread until it returns. */
fun <T> blockOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)

/**
 * kotlinx.coroutines' launch as Java calls it (launch$default): bit 1 of [mask] leaves [context]
 * at its default, bit 2 [start]; [start] is CoroutineStart's ordinal.
 */
fun launch(scope: CoroutineScope, context: CoroutineContext?, start: Int, block: suspend CoroutineScope.() -> Unit, mask: Int): Job =
    scope.launch(
        if (mask and 1 != 0 || context == null) EmptyCoroutineContext else context,
        if (mask and 2 != 0) CoroutineStart.DEFAULT else CoroutineStart.entries[start],
        block,
    )
