// Stand-in for the remembered MutableInteractionSource of Compose foundation's clickable under the minifier's name A.u_2:
// K makes a new source and keeps it in the composer's remembered slot.
package A

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object u_2 {
    @JvmStatic fun K(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }
}
