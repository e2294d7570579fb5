// Stand-in for Compose UI's composed-modifier check under the minifier's name (T0.k_2): l tells whether an element needs no composition (it is no T0.j_2).
package T0

import androidx.compose.ui.Modifier

class k_2 : Function1<Modifier.Element, Boolean> {
    override fun invoke(element: Modifier.Element): Boolean = element !is j_2

    companion object {
        @JvmField val l: k_2 = k_2()
    }
}
