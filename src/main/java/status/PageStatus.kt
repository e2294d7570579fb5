/*
 * Holds a pricing page's two states, so when-expressions over them can be exhaustive.
 */
package status

/**
 * A pricing page's status: loading, or loaded with its text. Written from its caller
 * (app.plan.ui.ElementsComposable): the first commit lacks it.
 */
sealed interface PageStatus

object Loading : PageStatus

class Loaded(val text: String) : PageStatus
