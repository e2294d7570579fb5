// Stand-in for Compose UI's AndroidView in compiled form under the minifier's name K1.l_2 (a: factory, modifier, update): no view is made here.
package K1

object l_2 {
    /**
     * Never calls factory or update, unlike AndroidView, which builds the view with factory and
     * runs update on it.
     */
    @JvmStatic fun a(factory: Function1<*, *>?, modifier: androidx.compose.ui.Modifier?, update: Function1<*, *>?, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {}
}
