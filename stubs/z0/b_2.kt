// Stand-in for a Material 3 slot wrapper lambda under the minifier's name z0.b_2: runs the slot it holds (a composable of the composer and changed bits).
package z0

import androidx.compose.runtime.Composer

class b_2(private val slot: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (slot as Function2<Composer, Int, Any?>).invoke(composer, 0)
    }
}
