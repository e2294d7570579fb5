// Stand-in for a compiled-form lambda under the minifier's name i0.j_2 (kind selects the body): as a composable slot (composer, changed) it shows nothing here;
// kind 7 is the composed modifier's fold step (modifier so far, element): a composed element (T0.j_2) is replaced by what its factory makes with the composer (a).
package i0

class j_2(@JvmField val kind: Int, @JvmField val a: Any?) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        7 -> (p1 as androidx.compose.ui.Modifier).then(if (p2 is T0.j_2) p2.d.invoke(androidx.compose.ui.Modifier, a as androidx.compose.runtime.Composer, 0) else p2 as androidx.compose.ui.Modifier)
        else -> Unit
    }
}
