// Stand-in for Compose runtime's snapshot state as compiled-form files read it by name (runtime.ComposeState: getValue/setValue), over the readable mutableStateOf.
package runtime

open class ComposeState(initial: Any?) {
    private val state = androidx.compose.runtime.mutableStateOf(initial)
    fun getValue(): Any? = state.value
    fun setValue(value: Any?) { state.value = value }
}
