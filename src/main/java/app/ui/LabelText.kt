package app.ui

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A label of the Compose screens: [text] in the label style. */
@Composable
fun LabelText(text: String, modifier: Modifier = Modifier) = Text(text, modifier)
