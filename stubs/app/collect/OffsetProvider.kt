// Stand-in for Compose foundation's OffsetProvider: where a selection handle stands now, read each time it is asked.
package app.collect

import androidx.compose.ui.geometry.Offset

fun interface OffsetProvider {
    operator fun invoke(): Offset
}
