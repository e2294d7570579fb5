/*
 * Two names for one titled row, so both kinds render identically.
 */
package app.navigation.typecast

import androidx.compose.runtime.Composable
import app.support2.TitledActionRow

/** The banner and item styles of a titled row (app.rental.ActionCallback's kinds 4 and 0). */
@Composable
fun ActionBanner(title: String, subtitle: String, onAction: () -> Unit) = TitledActionRow(title, subtitle, onAction)

/**
 * Passes straight to TitledActionRow, like ActionBanner.
 */
@Composable
fun ActionItem(title: String, subtitle: String, onAction: () -> Unit) = TitledActionRow(title, subtitle, onAction)
