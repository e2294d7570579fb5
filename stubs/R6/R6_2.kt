// Stand-in for outside composables under the minifier's name R6.R6_2 (compiled form: composer and changed bits last): e and b draw nothing here.
package R6

object R6_2 {
    @JvmStatic fun e(holder: ui.E_2?, value: Any?, index: Int, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}
    @JvmStatic fun b(value: Any?, index: Int, holder: ui.N_2?, content: Function2<*, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int) {}
    /** An outside composable of a state and its settings (unnamed.ComposableDispatch re-runs it): draws nothing here. */
    @JvmStatic fun c(state: ui.Q_2?, settings: ui.D_2?, modifier: m1.j0_2?, composer: androidx.compose.runtime.Composer, changed: Int) {}
}
