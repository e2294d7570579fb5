// Stand-in for a compiled-form content lambda under the minifier's name app.flow7.d0_2: runs its content (a composable of its padding, the composer and changed bits) with the padding it holds.
package app.flow7

import androidx.compose.runtime.Composer

class d0_2(private val padding: Any?, private val content: Any?, private val kind: Int) : Function2<Composer, Int, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as Function3<Any?, Composer, Int, Any?>).invoke(padding, composer, 0)
    }
}
