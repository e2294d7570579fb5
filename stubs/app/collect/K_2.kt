// Stand-in for Compose foundation's magnifier/selection animation constants under the minifier's name app.collect.K_2:
// a is the offset spring, b the offset converter (Y0.c_2 to a 2-D vector and back), c the visibility threshold (packed offset 0.01, 0.01).
package app.collect

import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.TwoWayConverter

object K_2 {
    @JvmField val c: Long = (0.01f.toRawBits().toLong() shl 32) or (0.01f.toRawBits().toLong() and 0xffffffffL)
    @JvmField val a: SpringSpec<Any?> = SpringSpec(visibilityThreshold = Y0.c_2(c))
    @JvmField val b: TwoWayConverter<Any?, AnimationVector2D> = TwoWayConverter(
        { offset -> val packed = (offset as Y0.c_2).a; AnimationVector2D(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt())) },
        { v -> Y0.c_2((v.v1.toRawBits().toLong() shl 32) or (v.v2.toRawBits().toLong() and 0xffffffffL)) })
}
