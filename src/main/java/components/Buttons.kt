/*
 * Two Material 3 buttons with a loading state. ContentButton takes any row content, and
 * PrimaryButton takes a text label with its colours, text colour and size.
 */
package components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.TextUnit

/** A button with its own content; while loading it shows a spinner and takes no press. */
@Composable
fun ContentButton(onClick: () -> Unit, modifier: Modifier = Modifier, loading: Boolean = false, content: @Composable RowScope.() -> Unit) {
    // The button is disabled while loading, and the click also checks loading, so a press landing
    // as loading turns on does nothing.
    Button(onClick = { if (!loading) onClick() }, modifier = modifier, enabled = !loading) {
        // The spinner replaces the content while loading.
        if (loading) CircularProgressIndicator() else content()
    }
}

/** The screen's main button with its label; while loading it shows a spinner and takes no press. */
@Composable
fun PrimaryButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
    text: String,
    loading: Boolean = false,
    textColor: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
) {
    Button(onClick = { if (!loading) onClick() }, modifier = modifier, enabled = !loading, colors = colors) {
        // Unlike ContentButton, the label stays visible, with the spinner shown before it in the
        // same row.
        if (loading) CircularProgressIndicator()
        Text(text, color = textColor, fontSize = fontSize)
    }
}
