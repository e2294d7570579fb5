/*
 * Shows the notice as plain text, and nothing when it is null.
 */
package ui

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** A notice the home map shows over itself, when there is one. Written from its caller (app.ride.RideStatusScreen). */
@Composable
fun NoticeDialog(notice: String?) {
    if (notice != null) Text(notice)
}
