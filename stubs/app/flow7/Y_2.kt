// Stand-in for Material's Scaffold-like slot layout in compiled form under the minifier's name app.flow7.Y_2: b draws nothing here.
package app.flow7

object Y_2 {
    @JvmStatic fun b(top: Function3<*, *, *, *>?, modifier: androidx.compose.ui.Modifier?, content: Function3<*, *, *, *>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
}
