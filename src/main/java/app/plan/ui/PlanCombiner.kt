/*
 * Combines two flow values into one, choosing the rule by kind. Kind 8 reads first as a FieldState
 * and second as a Boolean; every other kind builds a FieldEntry from second as the text and first
 * as the flag.
 */
package app.plan.ui

import app.ui4.FieldEntry
import app.ui4.FieldState
import kotlin.coroutines.Continuation

/**
 * The search field's two-flow combine steps (PageViewModel): kind 8 tells from the field state and
 * the focus whether its error is to be shown (an error, the field not focused); kind 7 makes the
 * entry a form submits from the completeness and the raw text.
 */
class PlanCombiner(private val kind: Int, continuation: Continuation<*>?) : suspend (Any?, Any?) -> Any? {
    override suspend fun invoke(first: Any?, second: Any?): Any? = when (kind) {
        // The result is true only for an error with second false, so the same error gives false
        // when second is true.
        8 -> (first as FieldState).getError() != null && !(second as Boolean)
        else -> FieldEntry(second as String, first as Boolean)
    }
}
