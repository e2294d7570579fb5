/*
 * Semantics lambda that marks the node as a group and publishes the RideState's current and
 * maximum as an AxisRange, under the expanded or the collapsed range key. When showExtra is set,
 * it also registers a scroll action that launches the ride animation on the held TaskScope.
 */
package k0

class DisplayLambda(
    val showLabel: Boolean,
    val expanded: Boolean,
    val showExtra: Boolean,
    val state: RideState,
    val scope: tasks.TaskScope,
) : (semantics.SemanticsScope) -> Unit {
    override fun invoke(scope: semantics.SemanticsScope) {
        semantics.SemanticsKeys.groupFlag.setValue(scope, true)
        // Kinds 0 and 1 make these lambdas return current and maximum as floats each time they are
        // called, so the range reads live state rather than a snapshot.
        val handleSource = AvailabilityLambda(state, 0)
        val handleTarget = AvailabilityLambda(state, 1)
        val handle = semantics.AxisRange(handleSource, handleTarget, showLabel)
        if (expanded) {
            semantics.SemanticsKeys.expandedRange.setValue(scope, handle)
        } else {
            semantics.SemanticsKeys.collapsedRange.setValue(scope, handle)
        }
        if (showExtra) {
            // this.scope is the TaskScope field, because the parameter named scope shadows it.
            // Kind 0 makes the action animate by its second value when expanded and by its first
            // otherwise.
            val extra = TextInputModifier(this.scope, expanded, state, 0)
            semantics.SemanticsActionKeys.scroll.let { key ->
                (scope as semantics.SemanticsConfig).put(key, semantics.LabeledAction(null, extra))
            }
        }
    }
}
