// Stand-in for Compose foundation's Arrangement values (center and start) under the name app.layout.AlignmentDefaults.
package app.layout

import androidx.compose.foundation.layout.Arrangement

object AlignmentDefaults {
    @JvmField val Center: Arrangement.HorizontalOrVertical = Arrangement.Center
    @JvmField val Start: Arrangement.Horizontal = Arrangement.Start
}
