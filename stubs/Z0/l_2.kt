// Stand-in for Compose UI's BlendModeColorFilterHelper (API 29) under the minifier's name: a is its instance, a(color, blendMode) the platform filter.
package Z0

import androidx.compose.ui.graphics.a_2

object l_2 {
    @JvmField val a: l_2 = this

    fun a(color: Long, blendMode: Int): android.graphics.ColorFilter =
        android.graphics.BlendModeColorFilter(a_2.C(color), android.graphics.BlendMode.valueOf(a_2.E(blendMode).name))
}
