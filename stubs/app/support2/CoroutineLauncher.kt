// Stand-in for kotlinx.coroutines' builders under the obfuscated name app.support2.CoroutineLauncher: blockOn (runBlocking).
@file:JvmName("CoroutineLauncher")

package app.support2

import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking

/** Runs [block] in a new coroutine on [context] and blocks the calling thread until it returns. */
fun <T> blockOn(context: CoroutineContext, block: suspend CoroutineScope.() -> T): T = runBlocking(context, block)
