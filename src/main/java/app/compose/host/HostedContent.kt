/*
 * Runs hosted composable content directly, with no extra layout or theming around it.
 */
package app.compose.host

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/** Content that a view hosts: shown as it is, whatever the host's flags. */
fun HostedContent(
    context: Context, isPrimary: Boolean, isSecondary: Boolean, isCompact: Boolean, isExpanded: Boolean,
    isDismissable: Boolean, content: @Composable () -> Unit, composer: Composer, changed: Int, defaults: Int,
) {
    content()
}
