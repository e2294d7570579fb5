// The Compose version's touch modifiers (ComposeScreensKt2's sheets): a layer that takes the taps meant for what lies below it, and one that clears focus on a tap. The Compose stand-in routes no touches, so both keep the modifier as it is.
package app.ui.modifiers

import androidx.compose.ui.Modifier

fun Modifier.blockClicks(): Modifier = this

fun Modifier.clearFocusOnTap(): Modifier = this
