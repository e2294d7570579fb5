// Stand-in for Compose foundation's OffsetProvider (a selection handle's position, read when asked) under the code's name.
package app.collect

import androidx.compose.ui.geometry.Offset

fun interface OffsetProvider {
    operator fun invoke(): Offset
}
