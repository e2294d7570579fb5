/*
 * Draws two drawer pieces as plain columns of texts and buttons. The header draws nothing when it
 * is hidden. Otherwise it shows the heading with its badge count, an optional caption and
 * description, the items with the selected one marked, and a set of buttons, most of them gated by
 * enabled. The title row pairs one button with an optional subtitle.
 */
package app.navigation.routes

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/*
 * The Compose version's drawer header and title rows (written from their callers, the
 * compiled-form content that calls them as kotlin.jvm.internal.D_2.G and .h).
 */

/** The header: back, the heading with its caption and badge, its actions and items (the selected one marked). */
@Composable
fun DrawerHeader(
    onBack: () -> Unit, heading: String, badgeCount: Int?, caption: String?, enabled: Boolean, loading: Boolean, visible: Boolean,
    description: String?, onPrimary: () -> Unit, onSecondary: () -> Unit, onTertiary: () -> Unit, onClose: () -> Unit,
    onRetry: () -> Unit, onHelp: () -> Unit, onEdit: () -> Unit, items: List<*>, selectedIndex: Int?, selectedTitle: String?,
) {
    // Returns before any layout, so a hidden header draws nothing and offers no buttons.
    if (!visible) return
    Column {
        Button(onBack) { Text("back") }
        // Only null hides the count: "Rides" with 3 shows "Rides (3)", and with 0 shows "Rides
        // (0)".
        Text(if (badgeCount != null) "$heading ($badgeCount)" else heading)
        caption?.let { Text(it) }
        description?.let { Text(it) }
        // With items a, b, c and selectedIndex 1, the lines are "a", "(x) b", "c"; a null or
        // out-of-range index marks none.
        items.forEachIndexed { i, item -> Text((if (i == selectedIndex) "(x) " else "") + item) }
        selectedTitle?.let { Text(it) }
        // Retry is offered only while loading.
        if (loading) Button(onRetry, enabled = enabled) { Text("retry") }
        Button(onPrimary, enabled = enabled) { Text("primary") }
        Button(onSecondary, enabled = enabled) { Text("secondary") }
        Button(onTertiary, enabled = enabled) { Text("tertiary") }
        Button(onEdit, enabled = enabled) { Text("edit") }
        // Help and close ignore enabled, so they stay pressable while the other actions are off.
        Button(onHelp) { Text("help") }
        Button(onClose) { Text("close") }
    }
}

/** A title row: pressing it runs [onClick]; the subtitle under it. */
@Composable
fun DrawerTitleRow(title: String, subtitle: String, onClick: () -> Unit, testTag: String) {
    Column {
        Button(onClick) { Text(title) }
        // An empty subtitle adds no line.
        if (subtitle.isNotEmpty()) Text(subtitle)
    }
}

/** Runs [action] for the route of [key] (none: at once), as the menu's preferences register it (written from its callers, the route functions). */
internal fun app.payment2.Preferences.execute(key: String?, action: () -> Unit) = action()
