/*
 * Suspending block that pushes the Config's current enabled value into a nullable Boolean
 * StateFlow. A StateFlow ignores a value equal to its current one, so collectors see no repeat.
 */
package app.payment.ui

import app.config.Config
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

internal class EmitBoolCoroutine(
    private val flow: MutableStateFlow<Boolean?>,
    private val stage: Config
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        flow.emit(stage.enabled)
    }
}
