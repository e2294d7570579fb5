// Stand-in for a minified composable holder under the name p1.a_2: Content(composer, changed bits) draws it.
package p1

import androidx.compose.runtime.Composer

interface a_2 {
    fun Content(composer: Composer, changed: Int)
}
