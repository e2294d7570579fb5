// Stand-in for Material 3's ButtonDefaults.buttonColors in compiled form under the minifier's name z0.b0_2.a.
package z0

import androidx.compose.runtime.Composer

object b0_2 {
    @JvmStatic fun a(containerColor: Long, contentColor: Long, disabledContainerColor: Long, disabledContentColor: Long, composer: Composer, changed: Int, defaults: Int) =
        androidx.compose.material3.ButtonDefaults.buttonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor, composer, changed, defaults)
}
