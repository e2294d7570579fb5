// Stand-in for Compose animation's Animatable in compiled form under the minifier's name j0.e_2 (initial value, converter, visibility threshold, defaults):
// c is its value as a state; an animation ends at once.
package j0

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class e_2(initialValue: Any?, @JvmField val converter: y0_2?, @JvmField val visibilityThreshold: Any?, defaults: Int) {
    @JvmField val c: MutableState<Any?> = mutableStateOf(initialValue)

    /** animateTo(target): at the target at once. */
    fun animateTo(target: Any?) { c.value = target }
}
