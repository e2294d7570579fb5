// Stand-in for Compose's graphics-layer block under the minifier's name app.flow6.T_2: sets the layer's alpha from an animated state.
package app.flow6

import androidx.compose.runtime.State
import androidx.compose.ui.graphics.GraphicsLayerScope

class T_2(@JvmField val alpha: State<*>, @JvmField val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(scope: Any?) {
        (scope as GraphicsLayerScope).alpha = alpha.value as Float
    }
}
