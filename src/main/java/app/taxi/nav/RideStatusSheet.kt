/*
 * Two plain composables for the ride sheet. SheetSurface paints a shaped background behind its
 * content, and RideStatusScreen stacks the back button, the status texts, the driver's name and
 * the edit and cancel buttons top to bottom in one Column.
 */
package app.taxi.nav

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import app.settings.StringResources
import app.taxi.repository.RideStatus
import tormevan.rider.data.taxi.Driver

/** The bottom sheet's surface: [content] on a [color] background of the given [shape]. */
@Composable
fun SheetSurface(modifier: Modifier, shape: Shape, color: Color, content: @Composable () -> Unit) {
    // background(color, shape) fills only the shape's outline and does not clip, so children can
    // still draw past rounded corners.
    Box(modifier.background(color, shape)) { content() }
}

/** The ride's status in the sheet: the title and message of its status, its driver, and going back, editing or cancelling. */
@Composable
fun RideStatusScreen(
    title: String, status: RideStatus, message: String, onBack: () -> Unit, label: String,
    config: StringResources, driver: Driver, onEdit: () -> Unit, onCancel: () -> Unit,
) {
    Column {
        // Labels come from config.strings by key; when a key is missing, the literal text after ?:
        // is shown instead.
        TextButton(onClick = onBack) { Text(config.strings["back"] ?: "back") }
        Text(title)
        Text(message)
        // Read directly, so a driver must exist before this screen is composed.
        Text(driver.name)
        // Unlike the back and cancel labels, the edit label is passed in by the caller rather than
        // looked up by key.
        TextButton(onClick = onEdit) { Text(label) }
        TextButton(onClick = onCancel) { Text(config.strings["taxi.cancel.ride"] ?: "Cancel ride") }
    }
}
