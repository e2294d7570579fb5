/*
 * Wraps an action as a callback with no result, dropping whatever the action returns.
 */
package app.ride.endphoto

class ActionRunner(
    val action: () -> Any?,
    val kind: Int,
) : () -> Unit {
    override fun invoke() {
        action()
    }
}
