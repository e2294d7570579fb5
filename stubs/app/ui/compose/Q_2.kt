// Stand-in for a compiled-form slot lambda under the minifier's name app.ui.compose.Q_2 (kind selects the body; kind 22 a saved card field's trailing icon): nothing is drawn.
package app.ui.compose

class Q_2(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?): Any? = Unit
}
