// Stand-in for Compose Material's Icon in compiled form under the minifier's name (E1_2.a): a painter, its description, a
// modifier and a packed tint, the arguments that [default] marks (bit 4: modifier, bit 8: tint) left at their defaults; hands on to the readable Icon.
package app.flow7

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

object E1_2 {
    @JvmStatic
    fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Long, composer: Composer?, changed: Int, default: Int) {
        androidx.compose.material.Icon(
            painter, contentDescription,
            if (default and 4 != 0 || modifier == null) Modifier else modifier,
            if (default and 8 != 0) Color.Unspecified else Color(tint.toULong()),
        )
    }
}
