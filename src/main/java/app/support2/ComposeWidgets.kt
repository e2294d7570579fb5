/*
 * Thin Material wrappers for the feedback screen: a text line, a main button, a link-styled
 * button, an empty scroll hint and a time slot picker. Each passes its arguments straight to Text,
 * Button or TextButton. The picker turns each slot into minutes of the day through the caller's
 * function and reports those minutes back on press.
 */
package app.support2

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit

/** The Compose version's shared widgets, written from the feedback screen's calls. */
object ComposeWidgets {
    /** A large text line. */
    @Composable
    fun LargeText(modifier: Modifier, text: String, color: Color, textAlign: TextAlign, fontSize: TextUnit, fontWeight: FontWeight, lineHeight: TextUnit, maxLines: Int) {
        // The modifier goes in Text's second positional slot; the rest are named, so their order
        // here does not matter.
        Text(text, modifier, color = color, fontSize = fontSize, fontWeight = fontWeight, textAlign = textAlign, lineHeight = lineHeight, maxLines = maxLines)
    }

    /** The screen's main button; while [loading] it takes no press. */
    @Composable
    fun PrimaryButton(onClick: () -> Unit, modifier: Modifier, enabled: Boolean, text: String, loading: Boolean) {
        // Loading overrides enabled, the same rule that ButtonBody uses.
        Button(onClick = onClick, modifier = modifier, enabled = enabled && !loading) { Text(text) }
    }

    /** A button that reads as a link. */
    @Composable
    fun LinkButton(onClick: () -> Unit, modifier: Modifier, text: String, fontSize: TextUnit, lineHeight: TextUnit) {
        // fontSize and lineHeight style only the label, not the button.
        TextButton(onClick = onClick, modifier = modifier) { Text(text, fontSize = fontSize, lineHeight = lineHeight) }
    }

    /** The hint that more lies below; drawn only, nothing to read or press. */
    @Composable
    fun ScrollHint(visible: Boolean) {
    }

    /**
     * The time slot picker in compiled form (modifier, slot to minutes, selected, onSelect, slots,
     * title; composer, changed, defaults): each slot shows its time of day and hands its minutes to
     * onSelect when pressed.
     */
    @JvmStatic fun scheduledTimePicker(modifier: Modifier, toMinutes: (Int) -> Int, selected: Int, onSelect: (Int) -> Unit, slots: List<Int>, title: String?,
                                       composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) {
        // Slots are drawn in list order; an empty list draws nothing.
        for (slot in slots) {
            // Minutes are worked out once per slot and captured by the click lambda, so a press
            // reports the value shown.
            val minutes = toMinutes(slot)
            // 545 minutes shows as "09:05"; values of 1440 or more show hours past 23.
            TextButton(onClick = { onSelect(minutes) }) { Text("%02d:%02d".format(minutes / 60, minutes % 60)) }
        }
    }
}
