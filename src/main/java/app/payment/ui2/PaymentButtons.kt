package app.payment.ui2

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The payment sheet's main button: [label], pressed through [onClick] while [enabled] and not [processing]; [iconRes] and [tint] are its icon's. */
@Composable
fun PrimaryButton(enabled: Boolean, processing: Boolean, iconRes: Int, tint: Color?, label: String, onClick: () -> Unit) =
    TextButton(onClick = onClick, enabled = enabled && !processing) { Text(label) }

/** A badge labelled [label], pressed through [onClick] (compiled form: composer, changed bits, defaults). */
@Composable
fun BadgeIcon(label: String, onClick: () -> Unit, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) =
    TextButton(onClick = onClick, modifier = modifier ?: Modifier) { Text(label) }

/** The badge that removes what [label] names, pressed through [onClick] (compiled form: composer, changed bits, defaults). */
@Composable
fun RemoveBadge(label: String, onClick: () -> Unit, modifier: Modifier?, composer: Composer?, changed: Int, defaults: Int) =
    TextButton(onClick = onClick, modifier = modifier ?: Modifier) { Text(label) }
