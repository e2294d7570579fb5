// Stand-in for the remembered MutableInteractionSource of Compose foundation's clickable under the minifier's name A.u_2:
// K makes a new source and keeps it in the composer's remembered slot; L is a layout's outlined end (runs its content).
package A

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composer

object u_2 {
    /**
     * Makes a new source each call; remember would hand back the stored one.
     */
    @JvmStatic fun K(composer: Composer): MutableInteractionSource =
        MutableInteractionSource().also { composer.updateRememberedValue(it) }

    /** The outlined end of a layout: runs its content (a composable of the composer and changed bits), then closes its groups (no-ops here). */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun L(changed: Int, content: Any?, composer: Composer, a: Boolean, b: Boolean) {
        (content as Function2<Composer, Int, Any?>?)?.invoke(composer, changed)
    }
}
