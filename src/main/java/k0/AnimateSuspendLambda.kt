/*
 * Suspend function that animates a RideState through ScrollAnimations.animateBy, by expandedTarget
 * when expanded is true and by collapsedTarget otherwise.
 */
package k0

class AnimateSuspendLambda(
    val expanded: Boolean,
    val state: RideState,
    val expandedTarget: Float,
    val collapsedTarget: Float,
) : suspend (tasks.TaskScope) -> Unit {
    override suspend fun invoke(scope: tasks.TaskScope) {
        if (expanded) {
            animation.ScrollAnimations.animateBy(state, expandedTarget)
        } else {
            animation.ScrollAnimations.animateBy(state, collapsedTarget)
        }
    }
}
