/*
 * Starts the sign-up form's two watchers side by side: one combines the field states, and one
 * collects the added documents.
 */
package app.rider.ride

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The sign-up's work while its screen is there (written from its caller, StateUpdateHandler): the
 * form's state follows its fields, settings and documents.
 */
internal class SignUpBackgroundTask(private val viewModel: SignUpViewModel, completion: Continuation<Any?>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Each watcher runs in its own child coroutine of the caller's scope, so invoke returns
        // right after launching both and they end with that scope.
        scope.launch { CombineRideStatesLambda(viewModel).invoke(this) }
        scope.launch { CollectRideFlowLambda(viewModel).invoke(this) }
    }
}
