// Stand-in for Compose animation's ContentTransform under the minifier's name, as compiled-form code builds it
// (bit 4 of the mask leaves the z-index at 0); a is the entering content's transition, b the exiting one's.
package app.flow6

import androidx.compose.animation.ContentTransform
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition

class O_2(enter: EnterTransition, exit: ExitTransition, zIndex: Float, mask: Int) :
    ContentTransform(enter, exit, if (mask and 4 != 0) 0f else zIndex) {
    val a: EnterTransition get() = targetContentEnter
    val b: ExitTransition get() = initialContentExit
}
