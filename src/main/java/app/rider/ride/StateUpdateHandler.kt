/*
 * Handles results from the sign-up flow by code. Code 0 stores the returned token and completes
 * sign-up, and code 1 replaces the document list. Any other code launches SignUpBackgroundTask in
 * a new scope built from the given coroutine context.
 */
package app.rider.ride

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class StateUpdateHandler(private val viewModel: SignUpViewModel, private val action: Int) :
    Lambda<Any>(1), (Any?) -> Any {

    override fun invoke(value: Any?): Any = when (action) {
        0 -> {
            // The token is saved first so that a later continue click calls completeSignUp
            // directly instead of repeating the request.
            val token = value as String
            viewModel.signUpToken = token
            viewModel.completeSignUp(token)
            true
        }
        1 -> {
            @Suppress("UNCHECKED_CAST")
            viewModel.documents.value = value as List<Nothing>
            true
        }
        else -> {
            val context = value as CoroutineContext
            CoroutineScope(context).launch(block = SignUpBackgroundTask(viewModel, null))
            Unit
        }
    }
}
