/*
 * Draws one Material switch whose checked state comes from the caller, and hands each toggle
 * straight to the callback, so the switch moves only when the caller passes back a new isChecked.
 */
package shared

import androidx.compose.material.Switch
import androidx.compose.runtime.Composer

/**
 * The Compose version's switch row (ComposableContentWrapper replays it, in compiled form: its
 * changed bits, the composer and the composer's changed bits): a switch that reports its new value.
 * Written from its caller.
 */
fun ToggleSection(isEnabled: Boolean, isChecked: Boolean, onValueChange: (Boolean) -> Unit, changedFlags: Int, composer: Composer?, changed: Int) {
    Switch(checked = isChecked, onCheckedChange = onValueChange, enabled = isEnabled)
}
