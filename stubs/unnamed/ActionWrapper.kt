// Stand-in for a minifier-merged callback under the name unnamed.ActionWrapper: runs the action (its kind is the merged class's index).
package unnamed

class ActionWrapper(private val action: Function0<*>, private val kind: Int) : Function0<Unit> {
    override fun invoke() {
        action()
    }
}
