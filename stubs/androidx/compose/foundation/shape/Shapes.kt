// Stand-in for Compose foundation's shapes: values that nothing draws.
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shapes are plain corner values that nothing draws. RoundedCornerShape(percent) stores the number
 * as dp, so CircleShape has 50 dp corners rather than Compose's 50 percent.
 */
open class CornerBasedShape(val topStart: Dp, val topEnd: Dp, val bottomEnd: Dp, val bottomStart: Dp) : Shape
class RoundedCornerShape internal constructor(c: List<Dp>) : CornerBasedShape(c[0], c[1], c[2], c[3]) {
    fun copy(topStart: Dp = this.topStart, topEnd: Dp = this.topEnd, bottomEnd: Dp = this.bottomEnd, bottomStart: Dp = this.bottomStart) =
        RoundedCornerShape(topStart, topEnd, bottomEnd, bottomStart)
}
fun RoundedCornerShape(size: Dp): RoundedCornerShape = RoundedCornerShape(size, size, size, size)
fun RoundedCornerShape(percent: Int): RoundedCornerShape = RoundedCornerShape(percent.dp)
fun RoundedCornerShape(topStart: Dp = 0.dp, topEnd: Dp = 0.dp, bottomEnd: Dp = 0.dp, bottomStart: Dp = 0.dp): RoundedCornerShape =
    RoundedCornerShape(listOf(topStart, topEnd, bottomEnd, bottomStart))
val CircleShape: RoundedCornerShape = RoundedCornerShape(50)
class GenericShape(val builder: Any?) : Shape
class CutCornerShape(size: Dp) : CornerBasedShape(size, size, size, size)

/** The compiled-form shape factories under the name of the file that holds them (sizes in dp). */
object RoundedCornerShapeKt {
    @JvmStatic fun RoundedCornerShape(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    @JvmStatic fun RoundedCornerShapeWithDefaults(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))
}
