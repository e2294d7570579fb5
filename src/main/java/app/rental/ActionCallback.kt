/*
 * Bundles a click action with a title, subtitle and flags, and renders it as one of several row or
 * banner composables picked by an integer kind.
 */
package app.rental

import androidx.compose.runtime.Composable
import app.navigation.typecast.ActionBanner
import app.navigation.typecast.ActionItem
import app.support2.ActionRow
import app.support2.InfoRow
import app.support2.drawHighlightedText

class ActionCallback(
    val action: () -> Unit,
    val title: String,
    val subtitle: String,
    val flags: Int,
    private val kind: Int) {

    /**
     * This form fixes kind at 5, so its callers always get ActionRow.
     */
    constructor(title: String, action: () -> Unit, subtitle: String, flags: Int) :
            this(action, title, subtitle, flags, 5)

    constructor(title: String, subtitle: String, action: () -> Unit, flags: Int, kind: Int) :
            this(action, title, subtitle, flags, kind)

    @Composable
    operator fun invoke() {
        // Kinds 0 to 5 each pick a renderer, and any other value falls back to ActionRow, like
        // kind 5; flags plays no part here.
        when (kind) {
            1 -> drawHighlightedText(title, subtitle, action)
            2 -> kotlin.jvm.internal.D_2.t(title, subtitle, action)
            3 -> InfoRow(title, subtitle, action)
            4 -> ActionBanner(title, subtitle, action)
            5 -> ActionRow(title, subtitle, action)
            0 -> ActionItem(title, subtitle, action)
            else -> ActionRow(title, subtitle, action)
        }
    }
}
