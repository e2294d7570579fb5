/*
 * Suspending callback that sends CenterNone.INSTANCE into the view model's uiEventChannel on every
 * call.
 */
package app.ride2

import kotlinx.coroutines.CoroutineScope

class SendEventLambda(
    private val viewModel: ShareViewModel,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.uiEventChannel.send(CenterNone.INSTANCE)
    }
}
