/*
 * Builds a new RideState from count on every call.
 */
package k0

class StateFactoryLambda(
    val count: Int,
) : () -> RideState {
    override fun invoke(): RideState = RideState(count)
}
