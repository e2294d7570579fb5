package modifiers

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** A payment option's card: pressable while [enabled], running [onClick]. */
fun Modifier.optionCard(selected: Boolean, enabled: Boolean, onClick: () -> Unit): Modifier =
    clickable(enabled = enabled, onClick = onClick)
