// Stand-in for Compose UI's DrawScope under the minifier's name: h() is its size, packed as Size keeps it (width bits high).
package b1

import androidx.compose.ui.graphics.drawscope.DrawScope

interface i_2 : DrawScope {
    fun h(): Long = (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)
}
