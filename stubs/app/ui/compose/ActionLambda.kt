// Stand-in for a shrinker-merged compiled-form content lambda under the name app.ui.compose.ActionLambda (kind 21: a top bar's navigation
// icon over a local's value and its arguments): the first commit lacks its body, it shows nothing.
package app.ui.compose

class ActionLambda(@JvmField val kind: Int, @JvmField val holder: runtime.ValueHolder, @JvmField val args: Array<Any?>) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
