/*
 * Turns the long argument list into one Material 3 Button whose content is a single Text, so the
 * label shows in the default button text style with the caller's modifier applied unchanged.
 */
package app.rider.ui

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The Compose version's button with its [text], in the compiled form its callers use (the flags and
 * optional parts of the button, then the composer and its change and default masks): while [loading]
 * it takes no press. The parts the stand-in doesn't draw (icons, colours, border, shape, text style,
 * padding, a [secondary] look) are taken and kept out. Written from its callers
 * (app.schedule.ScheduleSelectionContent): the first commit lacks it.
 */
@Suppress("UNUSED_PARAMETER")
fun AppButton(
    onClick: () -> Unit, modifier: Modifier, fillWidth: Boolean, icon: Any?, endIcon: Any?, colors: Any?, border: Any?,
    shape: Any?, uppercase: Boolean, text: String, elevation: Float, small: Boolean, loading: Boolean, textStyle: Any?,
    contentPadding: Any?, textColor: Long, iconTint: Any?, tag: Any?, secondary: Boolean, backgroundColor: Long, maxLines: Int,
    composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) {
    // Enabled is the inverse of loading: loading true gives a disabled button that ignores
    // onClick, and loading false lets presses through.
    Button(onClick = onClick, modifier = modifier, enabled = !loading) { Text(text) }
}
