/*
 * Computes an add-payment action's next state by appending an in-progress suffix at most once.
 */
package actions

/**
 * The payment method screen's add-payment action (the type of the add option chosen, such as
 * ADD_CARD) and its next step: once its payment starts, the action is in progress.
 */
object PaymentActions {
    /**
     * The suffix that marks an action as in progress. next checks for it before appending.
     */
    private const val IN_PROGRESS = "-in-progress"

    /** The step after [action]: a chosen action goes on to its in-progress form, which stays; no action stays none. */
    @JvmStatic
    fun next(action: String): String =
        if (action.isEmpty() || action.endsWith(IN_PROGRESS)) action else action + IN_PROGRESS
}
