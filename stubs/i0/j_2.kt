// Stand-in for a compiled-form lambda under the minifier's name i0.j_2 (kind selects the body): as a composable slot (composer, changed) it shows nothing here.
package i0

class j_2(@JvmField val kind: Int, @JvmField val a: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}
