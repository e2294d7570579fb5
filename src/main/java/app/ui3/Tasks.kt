package app.ui3

import app.support2.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/*
 * Launching a step in a scope, as app.ride.state.DispatchLambda calls it (written from its caller:
 * the first commit lacks it).
 */

/** Launches a compiled-form suspend lambda ([block], a Java Function2 class) in this scope. */
@JvmName("launchCompiledTask")
fun CoroutineScope.launchTask(block: Function2<*, *, *>): Job = CoroutineLauncher.launch(this, null, 0, block, 3)

/** Launches [block] in this scope. */
fun CoroutineScope.launchTask(block: suspend (CoroutineScope) -> Unit): Job = launch { block(this) }
