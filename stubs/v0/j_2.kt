// Stand-in for Compose foundation's rounded shapes under the minifier's short names (sizes in dp as floats).
package v0

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.Dp

object j_2 {
    @JvmField val a: RoundedCornerShape = CircleShape
    @JvmStatic fun a(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
    @JvmStatic fun c(size: Float): RoundedCornerShape = RoundedCornerShape(Dp(size))
    @JvmStatic fun d(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float): RoundedCornerShape =
        RoundedCornerShape(Dp(topStart), Dp(topEnd), Dp(bottomEnd), Dp(bottomStart))
    @JvmStatic fun e(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float, defaults: Int): RoundedCornerShape =
        RoundedCornerShape(Dp(if (defaults and 1 != 0) 0f else topStart), Dp(if (defaults and 2 != 0) 0f else topEnd),
            Dp(if (defaults and 4 != 0) 0f else bottomEnd), Dp(if (defaults and 8 != 0) 0f else bottomStart))
}
