// Stand-in for kotlinx.coroutines' array factory of combine over two flows (its nullArrayFactory lambda): no array, combine makes its own.
package app.flows

class StateHandler private constructor() : () -> Array<Any?>? {
    override fun invoke(): Array<Any?>? = null

    companion object {
        @JvmField val INSTANCE = StateHandler()
    }
}
