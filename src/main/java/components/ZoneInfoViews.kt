/*
 * Draws a zone info sheet: the title, the zone's data text when present, and a text button
 * labelled actionText that calls onAction.
 */
package components

import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composer
import localization.Strings
import tormevan.app.ui.screens.zoneinfo.ZoneInfoArgs

/** The zone info sheet that the merged restart lambdas re-run. Written from its caller (unnamed.RentSheetLambda). */
object ZoneInfoViews {
    /** The zone's title and text, with a button of [actionText] that calls [onAction]. */
    fun zoneInfo(strings: Strings, args: ZoneInfoArgs, title: String, onAction: Function0<Unit>, actionText: String, composer: Composer, changed: Int) {
        Text(title)
        // When data is null this text is skipped, so the title sits directly above the button.
        args.data?.let { Text(it) }
        TextButton(onClick = onAction) { Text(actionText) }
    }
}
