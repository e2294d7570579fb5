/*
 * Draws a button labelled with the "alert.rate.title" string from strings, and runs onClick when
 * it is pressed.
 */
package app.rateapp

import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.localization.get
import app.settings.StringResources

/** The feedback screen's button that asks the rider to rate the app in the store (written from its caller). */
@Composable
fun RateAppButton(onClick: () -> Unit, strings: StringResources) {
    Button(onClick = onClick) { Text(strings.get("alert.rate.title")) }
}
