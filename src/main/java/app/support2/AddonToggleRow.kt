/*
 * Draws the add-on row's content when it is expanded or not dismissable; a collapsed, dismissable
 * row draws nothing.
 */
package app.support2

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** A rental add-on's row: its content, shown while the row is expanded or not dismissable. */
fun AddonToggleRow(
    context: Context, isPrimary: Boolean, isSecondary: Boolean, isCompact: Boolean, isExpanded: Boolean,
    isDismissable: Boolean, content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
    // e.g. isExpanded false with isDismissable true gives no content.
    if (isExpanded || !isDismissable) content()
}
