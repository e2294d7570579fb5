// Stand-in for Compose's SaveableStateHolder under the minifier's name q0.b0_2: e is SaveableStateProvider(key, content), which runs the content.
package q0

import androidx.compose.runtime.Composer

open class b0_2 {
    fun e(key: Any?, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // Ignores key and saves nothing, while Compose keeps each key's rememberSaveable state
        // when its content leaves composition.
        content(composer, 0)
    }
}
