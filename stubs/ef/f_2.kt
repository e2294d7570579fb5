// Stand-in for a remembered setter under the minifier's name ef.f_2: it writes the number it is handed into an int state.
package ef

import androidx.compose.runtime.MutableIntState

class f_2(private val state: MutableIntState, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        state.intValue = (value as Number).toInt()
    }
}
