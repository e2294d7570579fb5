package app.outcome

// A step's outcome and the events it is handed on as (written from their caller, app.flow6.MappingLambda).

/** How a step ended. */
sealed class Outcome

/** The step finished. */
object Completed : Outcome()

/** The step failed with [value]. */
class Failed(val value: Any?) : Outcome()

/** The step was cancelled. */
object Cancelled : Outcome()

/** The event for a finished step. */
object OnCompleted

/** The event for a failed step, with its [value]. */
class OnFailed(val value: Any?)

/** The event for a cancelled step. */
object OnCancelled
