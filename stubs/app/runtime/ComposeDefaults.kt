// Stand-in for Compose runtime's Composer.Empty under the name app.runtime.ComposeDefaults.Empty.
package app.runtime

import app.slots.ComposeModifierHolder

object ComposeDefaults {
    /** The value of a slot that holds nothing yet. */
    @JvmField val Empty: ComposeModifierHolder = androidx.compose.runtime.Composer.Empty as ComposeModifierHolder
}
