/*
 * Lays out two button groups in a Column with Material widgets, each taking its data and handlers
 * first and the composer, changed masks and defaults last. ButtonBody stacks a title button, an
 * optional subtitle, one line per item and an optional text action, and adds a spinner while
 * loading. ReportPhotoButton lays out the photo step and ties its submit button to whether a photo
 * exists and whether a submit is running.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import images.ImageSource

/** Compiled-form button composables, called with the composer and their changed masks. */
object ButtonKt {
/** A pressable card: its title, the subtitle under it and an optional action, a spinner while loading. */
@JvmStatic fun ButtonBody(
    onClick: () -> Unit, title: String, items: List<*>, subtitle: String, actionLabel: String, onAction: () -> Unit,
    enabled: Boolean, loading: Boolean, composer: Composer, changed: Int, defaults: Int,
) {
    Column {
        // Loading disables the title button even when enabled is true.
        Button(onClick = onClick, enabled = enabled && !loading) { Text(title) }
        if (subtitle.isNotEmpty()) Text(subtitle)
        // Each item shows its toString(), in list order; an empty list adds nothing.
        items.forEach { Text(it.toString()) }
        // The action follows only enabled, not loading, so it stays pressable while the spinner
        // shows.
        if (actionLabel.isNotEmpty()) TextButton(onClick = onAction, enabled = enabled) { Text(actionLabel) }
        if (loading) CircularProgressIndicator()
    }
}

/** The end-of-ride photo step: title, subtitle and its action, the photo's action and the submit button. */
@JvmStatic fun ReportPhotoButton(
    onClose: () -> Unit, photo: Any?, imageSource: ImageSource, title: String, titleColor: Long, subtitle: String,
    subtitleColor: Long, top: Function2<*, *, *>, subtitleAction: String, onSubtitleActionClick: () -> Unit,
    imageAction: String, onImageClick: () -> Unit, subtitleActionColor: Long, loading: Boolean, submitting: Boolean,
    image: Int?, secondaryImage: Int?, imageVisible: Boolean?, actionVisible: Boolean?, imageContentDescription: String?,
    onSubmit: () -> Unit, backgroundColor: Long, composer: Composer, changed: Int, changed1: Int, changed2: Int, defaults: Int,
) {
    Column {
        TextButton(onClick = onClose) { Text("Close") }
        // The Long is read as Compose's packed colour value (what Color.value holds), not as an
        // ARGB int.
        Text(title, color = Color(titleColor.toULong()))
        Text(subtitle, color = Color(subtitleColor.toULong()))
        if (subtitleAction.isNotEmpty()) TextButton(onClick = onSubtitleActionClick) { Text(subtitleAction, color = Color(subtitleActionColor.toULong())) }
        // A null imageVisible counts as visible; an empty imageAction falls back to
        // imageContentDescription, and a null one of those to imageSource.name.
        if (imageVisible != false) TextButton(onClick = onImageClick) { Text(imageAction.ifEmpty { imageContentDescription ?: imageSource.name }) }
        // Submit needs a photo and no submit in progress; a null actionVisible still shows it.
        if (actionVisible != false) Button(onClick = onSubmit, enabled = photo != null && !submitting) { Text("Submit") }
        // One spinner covers both loading and submitting.
        if (loading || submitting) CircularProgressIndicator()
    }
}

/** A column of buttons in [scope] (IconBoxContent's): the first commit holds none of its buttons, so it shows nothing. */
@JvmStatic fun buttonColumn(scope: Any?, composer: Composer, changed: Int) {}
}
