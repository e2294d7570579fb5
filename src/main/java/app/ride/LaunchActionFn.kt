/*
 * A no-argument callback that starts a new coroutine in the held scope each time it runs and
 * returns without waiting for it: case 0 emits once through the emitter, and any other case passes
 * the emitter to workRunner.
 */
package app.ride

import app.compose.SharedFlowEmitter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class LaunchActionFn(
    private val caseIndex: Int,
    private val scope: CoroutineScope,
    private val action: SharedFlowEmitter,
) : () -> Unit {
    /** The form the settings row (unnamed.ComposableLambda) builds it in: scope, emitter, then the case. */
    constructor(scope: CoroutineScope, action: SharedFlowEmitter, caseIndex: Int) : this(caseIndex, scope, action)

    override fun invoke(): Unit {
        when (caseIndex) {
            0 -> scope.launch {
                action.emit()
            }

            else -> {
                scope.launch {
                    workRunner(
                        action = action,
                    )
                }
            }
        }
    }
}
