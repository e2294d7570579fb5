/*
 * A callback that does nothing, shared through one stateless Instance.
 */
package app.flow5

class EmptyAction : () -> Unit {
    override fun invoke() {
        // Does nothing.
    }

    companion object {
        val Instance: EmptyAction = EmptyAction()
    }
}
