package app.ui.dialogs

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** The payment screens' dialog as their compiled-form content calls it: its confirming button, pressed through [onClick]. */
@Composable
fun PaymentDialog(changed: Int, composer: Composer?, onClick: () -> Unit, enabled: Boolean) =
    TextButton(onClick = onClick, enabled = enabled) { Text(localization.LocalizedStrings["prompt_ok"]) }
