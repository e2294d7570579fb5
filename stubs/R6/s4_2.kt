// Stand-in for an outside screen container under the minifier's name R6.s4_2: a runs its content for the back stack entry.
package R6

import androidx.compose.runtime.Composer

object s4_2 {
    @JvmStatic fun a(entry: P3.n_2?, state: Q0.f_2?, content: Function2<Composer, Int, Unit>, composer: Composer, changed: Int) {
        content(composer, 0)
    }
}
