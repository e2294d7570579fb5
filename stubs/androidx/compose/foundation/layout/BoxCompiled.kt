// Stand-in for Compose foundation's empty Box in the compiled form (with the composer), as compiled-form content calls it.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layoutNode

/**
 * Ignores composer and changed, which Compose's compiled Box uses.
 */
@Suppress("UNUSED_PARAMETER")
fun Box(modifier: Modifier, composer: Composer, changed: Int) = layoutNode(modifier) {}
