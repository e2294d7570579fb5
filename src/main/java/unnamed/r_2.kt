/*
 * Draws a title and an optional subtitle in one column whose opacity follows the enabled flag.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha

/** A titled row of the subscription screens (title, subtitle), dimmed while not enabled; called in compiled form. */
object r_2 {
    @JvmStatic
    fun e(title: String, subtitle: String, enabled: Boolean, kind: Int, composer: H0.m_2, changed: Int, defaults: Int) {
        // A disabled row stays in the layout at half opacity (0.5f) instead of being hidden.
        Column(Modifier.alpha(if (enabled) 1f else 0.5f)) {
            Text(title)
            // An empty subtitle is skipped, so the row then shows only its title.
            if (subtitle.isNotEmpty()) Text(subtitle)
        }
    }
}
