package app.ui4

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The payment screen's content button as its compiled-form content calls it: pressed through [onClick] while [enabled]. */
@Composable
fun ContentModel(changed: Int, composer: Composer?, onClick: () -> Unit, enabled: Boolean) =
    TextButton(onClick = onClick, enabled = enabled) { Text(localization.LocalizedStrings["prompt_ok"]) }
