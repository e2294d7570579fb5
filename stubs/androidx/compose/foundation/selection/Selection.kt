// Stand-in for Compose foundation's selection: a selectable or toggleable layout is a control.
package androidx.compose.foundation.selection

import androidx.compose.foundation.Indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.ClickElement
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role

/**
 * The selected flag, role and indication are ignored; Compose uses them for semantics and visual
 * feedback.
 */
fun Modifier.selectable(selected: Boolean, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier = then(ClickElement(enabled, onClick))
fun Modifier.selectable(selected: Boolean, interactionSource: MutableInteractionSource?, indication: Indication?, enabled: Boolean = true, role: Role? = null, onClick: () -> Unit): Modifier =
    then(ClickElement(enabled, onClick))
fun Modifier.toggleable(value: Boolean, enabled: Boolean = true, role: Role? = null, onValueChange: (Boolean) -> Unit): Modifier =
    then(ClickElement(enabled) { onValueChange(!value) })
fun Modifier.selectableGroup(): Modifier = this
