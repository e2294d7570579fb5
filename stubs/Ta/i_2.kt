// Stand-in for an outside composable under the minifier's name Ta.i_2: f shows its text in the given scope.
package Ta

import androidx.compose.runtime.Composer

object i_2 {
    @JvmStatic fun f(scope: o0.u0_2?, text: String?, composer: Composer, changed: Int) {
        if (text != null) androidx.compose.material.Text(text)
    }
}
