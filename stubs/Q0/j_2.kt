// Stand-in for Compose's saveable state holder under the minifier's name Q0.j_2: e(key, content) runs the content.
package Q0

import androidx.compose.runtime.Composer

open class j_2 {
    fun e(key: Any?, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        // The key is ignored, so no state is saved per key as Compose's SaveableStateHolder does.
        content(composer, 0)
    }
}
