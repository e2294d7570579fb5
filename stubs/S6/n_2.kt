// Stand-in for an outside composable group under the minifier's name S6.n_2: g and i show a form's parts (draw nothing here).
package S6

import androidx.compose.runtime.Composer

object n_2 {
    @JvmStatic fun g(viewModel: Jb.z_2?, state: Hb.u0_2?, composer: Composer, changed: Int) {}
    @JvmStatic fun i(scope: o0.y_2?, state: Gb.J_2?, composer: Composer, changed: Int) {}
}
