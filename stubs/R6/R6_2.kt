// Stand-in for outside composables under the minifier's name R6.R6_2 (compiled form: composer and changed bits last): e and b draw nothing here.
package R6

object R6_2 {
    @JvmStatic fun e(holder: ui.E_2?, value: Any?, index: Int, content: Any?, composer: androidx.compose.runtime.Composer, changed: Int) {}
    @JvmStatic fun b(value: Any?, index: Int, holder: ui.N_2?, content: Function2<*, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int) {}
    /** An outside composable of a state and its settings (unnamed.ComposableDispatch re-runs it): draws nothing here. */
    @JvmStatic fun c(state: ui.Q_2?, settings: ui.D_2?, modifier: m1.j0_2?, composer: androidx.compose.runtime.Composer, changed: Int) {}
    /** LazyLayout in Kotlin form: the pager's item provider draws its current page (unnamed.c_2); nothing is measured. */
    @androidx.compose.runtime.Composable
    @JvmStatic fun a(itemProvider: Function0<*>, modifier: androidx.compose.ui.Modifier, prefetchState: Any?, measurePolicy: Any?) {
        (itemProvider() as? unnamed.c_2.ItemProvider)?.show()
    }
    /** lazyLayoutBeyondBoundsModifier: nothing lies beyond bounds here, so the modifier stays. */
    @JvmStatic fun i(modifier: androidx.compose.ui.Modifier, state: Any?, info: Any?, reverseLayout: Boolean, layoutDirection: androidx.compose.ui.unit.LayoutDirection,
                     orientation: androidx.compose.foundation.gestures.Orientation, enabled: Boolean): androidx.compose.ui.Modifier = modifier
    /** lazyLayoutSemantics: no semantics are read here, so the modifier stays. */
    @JvmStatic fun j(modifier: androidx.compose.ui.Modifier, itemProvider: Function0<*>, state: Any?, orientation: androidx.compose.foundation.gestures.Orientation,
                     userScrollEnabled: Boolean, reverseScrolling: Boolean): androidx.compose.ui.Modifier = modifier
}
