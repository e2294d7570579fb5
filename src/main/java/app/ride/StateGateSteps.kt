/*
 * Gives the three callbacks the gate hands to a request: FormatTask asks for the session's flow,
 * ActionSuccess passes the answer on, and ActionComplete handles a failure.
 */
package app.ride

/*
 * The steps of the ride screen's state gate (StateGateCoroutine), written from it: the first commit
 * lacks them. The request asks which flow the rider's session is in; its answer selects that
 * flow's tag (the gate's action falls back to the first flow's tag for a flow it doesn't know);
 * a failure selects the first flow's tag.
 */

/** The gate's request: the flow the session is in. */
class FormatTask(private val viewModel: RideViewModel) : suspend () -> Any? {
    override suspend fun invoke(): Any? = viewModel.currentFlow()
}

/** The request's answer handed to [onAction] as the flow's key ("" for none). */
class ActionSuccess(private val onAction: (Any?) -> Any?) : suspend (Any?) -> Unit {
    override suspend fun invoke(flow: Any?) {
        // A null flow, including the case of no repository, becomes "", so onAction always gets a
        // String.
        onAction((flow as String?) ?: "")
    }
}

/** A failed request: [onAction] selects the first flow's tag; the failure is handled. */
class ActionComplete(private val onAction: (Any?) -> Any?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean {
        // "" is the same key a missing flow gives, so a failure and a missing flow lead to the
        // same tag.
        onAction("")
        // Under launchRequest, true means failure is not set, so no error message is kept.
        return true
    }
}
