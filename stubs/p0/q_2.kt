// Stand-in for a compiled-form provider lambda under the minifier's name p0.q_2: answers the state's current value.
package p0

class q_2(@JvmField val state: androidx.compose.runtime.State<*>, @JvmField val kind: Int) : Function0<Any?> {
    override fun invoke(): Any? = state.value
}
