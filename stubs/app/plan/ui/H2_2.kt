// Stand-in for a compiled-form text lambda under the minifier's name app.plan.ui.H2_2 (kind 5: a field's placeholder): shows its text.
package app.plan.ui

class H2_2(@JvmField val a: String?, @JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        androidx.compose.material.Text(a.orEmpty())
        return Unit
    }
}
