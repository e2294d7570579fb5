// Stand-in for Compose UI's BlendModeColorFilter under the minifier's name: a colour (packed), a blend mode (its ordinal) and the platform filter made for them.
package Z0

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

class k_2(color: Long, blendMode: Int, @JvmField val nativeColorFilter: android.graphics.ColorFilter?) :
    ColorFilter(Color(color.toULong()), BlendMode.values()[blendMode.coerceIn(0, BlendMode.values().size - 1)])
