// Stand-in for Compose UI's SubcomposeLayout in compiled form under the minifier's name m1.g0_2 (b: state, modifier, measure block): nothing is measured here.
package m1

object g0_2 {
    @JvmStatic fun b(state: j0_2?, modifier: androidx.compose.ui.Modifier?, measure: Function2<*, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
}
