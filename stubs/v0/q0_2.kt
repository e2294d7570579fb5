// Stand-in for a Compose modifier under the minifier's short name (v0.q0_2.a): the empty Modifier a row adds.
package v0

import androidx.compose.ui.Modifier

object q0_2 {
    @JvmField
    val a: Modifier = Modifier
}
