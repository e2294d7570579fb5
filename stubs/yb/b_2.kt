// Stand-in for an outside composable under the minifier's name yb.b_2: f(state, modifier) draws nothing here.
package yb

import androidx.compose.runtime.Composer

open class b_2 {
    fun f(state: Jb.z_2?, modifier: T0.o_2?, composer: Composer, changed: Int) {}
}
