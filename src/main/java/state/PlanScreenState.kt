/*
 * Models a pricing dialog as Loading or Loaded, and draws the loaded body as a Column holding the
 * text and two buttons. ScrollableContent is invoked with scope, composer and changed arguments.
 * It accepts either this file's Loaded or status.Loaded, and falls back to an empty text for
 * anything else.
 */
package state

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import translations.Translations

/*
 * The pricing dialogs' state and scrolling body, written from their caller
 * (app.plan.ui.ElementsComposable): the first commit lacks them.
 */

/** A pricing dialog's state: loading, or loaded with its text. */
sealed interface ScreenState

object Loading : ScreenState

class Loaded(val text: String) : ScreenState

/**
 * A loaded pricing dialog's body as compiled-form content (its box's scope, composer, changed): the
 * loaded text (of a [ScreenState] for kind 0, of a status.PageStatus for kind 1) and the primary
 * and secondary buttons, labelled from [translations]; nothing is measured, so [expanded] and
 * [maxHeight] stay as they are.
 */
class ScrollableContent(
    private val expanded: H0.h0_2,
    private val maxHeight: Float,
    private val state: Any?,
    private val translations: Translations?,
    private val onPrimaryAction: Nd.a_2<*>?,
    private val enabled: Boolean,
    private val onSecondaryAction: Nd.a_2<*>?,
    private val kind: Int,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        // Any other value, Loading and null included, gives an empty string, so the buttons still
        // draw while data is pending.
        val text = when (state) {
            is Loaded -> state.text
            is status.Loaded -> state.text
            else -> ""
        }
        Column {
            Text(text)
            // The primary button follows the enabled flag, while the secondary one is always
            // enabled; a null action makes a tap do nothing.
            Button(onClick = { onPrimaryAction?.invoke() }, enabled = enabled) { Text(label("continue.button.text")) }
            Button(onClick = { onSecondaryAction?.invoke() }) { Text(label("close.button")) }
        }
        return Unit
    }

    /**
     * A missing translation map or a missing key falls back to LocalizedStrings.localize with the
     * same key.
     */
    private fun label(key: String): String = translations?.get(key) ?: localization.LocalizedStrings.localize(key)
}
