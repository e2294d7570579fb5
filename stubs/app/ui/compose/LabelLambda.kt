// Stand-in for a shrinker-merged button content lambda under the name app.ui.compose.LabelLambda (row scope, composer, changed bits): it shows the label.
package app.ui.compose

class LabelLambda(@JvmField val label: String, @JvmField val kind: Int) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? = androidx.compose.material.Text(label)
}
