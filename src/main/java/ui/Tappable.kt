package ui

import androidx.compose.foundation.clickable
import androidx.compose.ui.Modifier

/** Presses run [onClick] (the Compose version's tap target). Written from its caller (app.ride.RideStatusScreen). */
fun Modifier.tappable(onClick: () -> Unit): Modifier = clickable(onClick = onClick)
