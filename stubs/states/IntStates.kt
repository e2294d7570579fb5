// Stand-in for Compose runtime's mutableIntStateOf under the facade states.IntStates.
package states

import androidx.compose.runtime.MutableIntState

object IntStates {
    @JvmStatic fun mutableIntStateOf(value: Int): MutableIntState = androidx.compose.runtime.mutableIntStateOf(value)
}
