package app.text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A body text of the Compose screens. */
@Composable
fun BodyText(text: String, modifier: Modifier = Modifier) = Text(text, modifier)
