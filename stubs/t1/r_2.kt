// Stand-in for Compose UI's SemanticsProperties under the minifier's name (t1.r_2): the keys called (i: a flag property, no value).
package t1

import androidx.compose.ui.semantics.SemanticsPropertyKey

object r_2 {
    @JvmField val i = SemanticsPropertyKey<Unit>("i")
}
