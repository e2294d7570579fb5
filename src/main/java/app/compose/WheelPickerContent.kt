/*
 * Builds a Material Surface button that drops repeated clicks and shows its label through
 * SelectedLabelContent. Its colors come from ButtonColors for the current enabled flag. Its
 * elevation comes from the optional ButtonElevation for the interaction source, or is 0 dp when
 * none is given.
 */
package app.compose

import android.os.SystemClock
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonElevation
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun WheelPickerContent(
    colors: ButtonColors,
    enabled: Boolean,
    loading: Boolean,
    clickDelay: Int,
    onClick: () -> Unit,
    modifier: Modifier,
    shape: Shape,
    border: BorderStroke?,
    elevation: ButtonElevation?,
    interactionSource: MutableInteractionSource,
    selected: Boolean,
    contentPadding: PaddingValues,
    bold: Boolean,
    fillColor: Color,
    content: @Composable RowScope.() -> Unit,
) {
    val lastClickTime = remember { mutableLongStateOf(0L) }
    val contentColor = colors.contentColor(enabled)
    // The handler is keyed on loading, clickDelay and onClick, so a change in any of them rebuilds
    // it with the new values. lastClickTime is a remembered state holder, so it keeps its value
    // across rebuilds.
    val clickHandler = remember(loading, clickDelay, onClick) {
        {
            // Ignores clicks while loading or within clickDelay ms of the previous click.
            val now = SystemClock.elapsedRealtime()
            // For example, with clickDelay 500 a click at 10000 ms passes and records its time,
            // and a click at 10300 ms is dropped.
            if (!loading && now - lastClickTime.longValue >= clickDelay) {
                lastClickTime.longValue = now
                onClick()
            }
        }
    }
    val backgroundColor = colors.backgroundColor(enabled)

    Surface(
        onClick = clickHandler,
        modifier = modifier,
        enabled = enabled,
        shape = shape,
        color = backgroundColor.value,
        contentColor = contentColor.value.copy(alpha = 1f),
        border = border,
        elevation = elevation?.elevation(enabled, interactionSource)?.value ?: 0.dp,
        interactionSource = interactionSource,
    ) {
        SelectedLabelContent(contentColor, selected, contentPadding, bold, loading, fillColor, content)
    }
}
