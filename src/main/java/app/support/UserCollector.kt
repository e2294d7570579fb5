package app.support

import app.flows.ReadOnlyStateFlow
import kotlin.jvm.internal.D_2
import app.navigation.typecast.CoroutineScope

/**
 * Collects [placeholder] with [ChatVisitorUpdateJob].
 */
suspend fun CoroutineScope.collectUsers(placeholder: ReadOnlyStateFlow) {
    // The collector is handed the user flow after j0 is applied; arity 2 matches collect
    // callbacks.
    D_2.a0(D_2.j0(placeholder), ChatVisitorUpdateJob(2, null))
}
