// Stand-in for an outside composable group under the minifier's name S6.y_2: h shows a text (its icon drawn by nothing).
package S6

import androidx.compose.runtime.Composer

object y_2 {
    @JvmStatic fun h(text: String?, icon: Int?, composer: Composer, changed: Int) {
        if (text != null) androidx.compose.material.Text(text)
    }
}
