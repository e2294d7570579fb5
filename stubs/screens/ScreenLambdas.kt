// Stand-in for a compiled-form singleton content lambda under the name screens.ScreenLambdas.content (a top bar's title): the first commit lacks its text, it shows nothing.
package screens

object ScreenLambdas {
    @JvmField val content: (Any?, Any?) -> Any? = { _, _ -> Unit }
}
