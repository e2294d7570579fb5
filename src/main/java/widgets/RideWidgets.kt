/*
 * Draws the ride screen's panel as its title plus an optional action button, and draws the overlay
 * as its message text. The modifier, composer and change parameters are not used.
 */
package widgets

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import handlers.PanelHandler
import overlay.OverlayContent
import panel.PanelModel

/** The ride screen's panel and overlay as its content lambda (unnamed.RideComposableLambda) draws them. */
object RideWidgets {
    /** The panel: its title and its action (pressed through [handler]). */
    @Suppress("UNUSED_PARAMETER")
    fun panel(model: PanelModel, handler: PanelHandler, modifier: androidx.compose.ui.Modifier?, composer: Composer, changed: Int, defaults: Int) {
        Text(model.title)
        // A null actionLabel leaves only the title. When the button is shown, a press calls
        // handler.onAction().
        model.actionLabel?.let { label -> TextButton(onClick = { handler.onAction() }) { Text(label) } }
    }

    /** The overlay's message. */
    @Suppress("UNUSED_PARAMETER")
    fun overlay(modifier: Any?, content: OverlayContent, composer: Composer, changed: Int) {
        Text(content.message)
    }
}
