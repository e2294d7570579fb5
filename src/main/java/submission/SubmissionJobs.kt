/*
 * Splits a submit into steps that a runner calls in turn. It clears the shown failure, sends the
 * text and input through the view model, hands a success to the result handler, and answers false
 * on failure.
 */
package submission

import cards.Selection

/** The submission's result handed to the selection ([id] tells the caller's kind). */
class ResultHandler(val id: Int, private val selection: Selection) : (Any?) -> Any? {
    override fun invoke(result: Any?): Any? {
        // Always returns Unit, whatever onSelected returns.
        selection.onSelected(result)
        return Unit
    }
}

/** Before the request: the last failure shown is cleared. */
class SubmitStartJob(private val viewModel: SubmissionViewModel, completion: Any?) : suspend () -> Unit {
    override suspend fun invoke() {
        // Clearing first keeps an old error from showing while the new request runs.
        viewModel.requests.failure.value = null
    }
}

/** The request: the text and input go to the view model's call. */
class SubmitRequestJob(private val viewModel: SubmissionViewModel, private val text: String, private val input: String, completion: Any?) : suspend () -> Any? {
    /**
     * Returns whatever the injected send call returns, and its exceptions reach the runner.
     */
    override suspend fun invoke(): Any? = viewModel.submit(text, input)
}

/** After success: the result goes to [handler]. */
class SubmitSuccessJob(
    private val viewModel: SubmissionViewModel,
    private val text: String,
    private val input: String,
    private val handler: ResultHandler,
    completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(result: Any?) {
        handler.invoke(result)
    }
}

/** On failure: not retried, so its message stays for the screen. */
class SubmitEndJob(private val viewModel: SubmissionViewModel, completion: Any?) : suspend (Throwable) -> Boolean {
    override suspend fun invoke(error: Throwable): Boolean = false
}
