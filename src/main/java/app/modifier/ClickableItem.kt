package app.modifier

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier

/** Makes the element a control that runs [onClick] when pressed. */
fun Modifier.clickableItem(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** Makes the element a control with the given interaction source, pressable while [enabled]. */
fun Modifier.clickableItem(interactionSource: MutableInteractionSource, enabled: Boolean, onClick: () -> Unit): Modifier =
    clickable(interactionSource, null, enabled, onClick = onClick)
