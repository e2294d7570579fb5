// Stand-in for Compose animation's VectorConvertersKt under the minifier's name app.support.screen.z0_2: a is Float's converter.
package app.support.screen

import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.TwoWayConverter

object z0_2 {
    @JvmField val a: TwoWayConverter<Float, AnimationVector1D> = TwoWayConverter({ AnimationVector1D(it) }, { it.value })
}
