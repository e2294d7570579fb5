// The Compose version's shared widgets that ComposeScreensKt2's screens call (the first commit lacks them): buttons, an alert, sheets, the ride card's vehicle bar, a translation with its values put in. They show through the Compose stand-in (texts and buttons).
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Button
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import app.ride.VehicleInfo

/** A round icon button: the icon [iconRes] tinted [tint] on [backgroundColor]. */
@Composable
fun AppIconButton(onClick: () -> Unit, iconRes: Int, backgroundColor: Color, tint: Color) =
    IconButton(onClick = onClick) { Icon(painterResource(iconRes), contentDescription = null, tint = tint) }

/** The app's filled button. */
@Composable
fun AppButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding,
    enabled: Boolean = true,
    content: @Composable RowScope.() -> Unit,
) = Button(onClick = onClick, modifier = modifier, enabled = enabled, colors = colors, contentPadding = contentPadding, content = content)

/** The app's outlined button, round when [isCircle], [iconSize] dp across. */
@Composable
fun AppOutlinedButton(
    onClick: () -> Unit,
    colors: ButtonColors,
    contentPadding: PaddingValues,
    iconSize: Int,
    isCircle: Boolean,
    borderColor: Color,
    content: @Composable RowScope.() -> Unit,
) = OutlinedButton(onClick = onClick, colors = colors, contentPadding = contentPadding, content = content)

/** An alert with an [emoji], a [title], a [message], a dismiss and a confirm button (the confirm one off while [isLoading]). */
@Composable
fun AppAlertDialog(
    onDismissRequest: () -> Unit,
    emoji: String,
    title: String,
    message: String,
    dismissText: String,
    onDismissClick: () -> Unit,
    confirmText: String,
    onConfirmClick: () -> Unit,
    isLoading: Boolean,
) = Column {
    // Lays the dialog out as a plain column in a fixed order: emoji, title, message, then the
    // confirm button above the dismiss button.
    Text(text = emoji)
    Text(text = title)
    Text(text = message)
    // enabled = !isLoading greys the confirm button and drops its clicks, so while isLoading is
    // true only dismiss responds.
    TextButton(onClick = onConfirmClick, enabled = !isLoading) { Text(text = confirmText) }
    // Dismiss has no loading check, so it stays usable while a request runs.
    TextButton(onClick = onDismissClick) { Text(text = dismissText) }
}

/** A bottom sheet with a [title], an optional [header] on [headerColor], and its [content]. */
@Composable
fun AppBottomSheet(
    onDismissRequest: () -> Unit,
    title: String,
    headerColor: Color? = null,
    header: @Composable () -> Unit = {},
    content: @Composable () -> Unit,
) = Column {
    // The header is drawn above the title. With the default empty header, the column shows only
    // the title and then the content.
    header()
    Text(text = title)
    // content is composed last, inside the same column, so it sits below the title.
    content()
}

/** A modal bottom sheet over [sheetState], holding [content]. */
@Composable
fun AppModalBottomSheet(onDismissRequest: () -> Unit, sheetState: SheetState, content: @Composable ColumnScope.() -> Unit) =
    AppBottomSheet(onDismissRequest, sheetState, content)

/** The bar under the ride card that names the vehicle, on its colour. */
@Composable
fun VehicleInfoBar(info: VehicleInfo) = Text(text = info.text)

/** [template] with its placeholders (%s, %d, %1$s …) filled by [values] in order. */
fun formatTranslation(template: String, vararg values: Any?): String = String.format(template, *values)

/** Button colours whose disabled background is a palette colour packed as a long (AppColors.disabledButton), as the ride card gives it. */
@Composable
fun ButtonDefaults.buttonColors(backgroundColor: Color, disabledBackgroundColor: Long): ButtonColors =
    buttonColors(backgroundColor = backgroundColor, disabledBackgroundColor = Color(disabledBackgroundColor.toULong()))
