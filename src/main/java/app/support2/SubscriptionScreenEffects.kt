package app.support2

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import app.settings.StringResources

/**
 * The subscriptions screen's bar colours and texts, written from their caller
 * (app.subscription.ui.SubscriptionScreen): the first commit lacks them.
 */

/** Colours the status bar with [color] (packed, as the palette keeps colours) and its icons dark or light. */
@Composable
fun SystemBarColors(color: Long, darkIcons: Boolean) = SetStatusBarColor(Color(color.toULong()), darkIcons)

/** The navigation bar of a full screen: transparent with dark icons. */
@Composable
fun ScreenDecorations() = SetNavigationBarColor(Color.Transparent, true)

/** The text of [key] in [strings] (the key itself when they have none). */
@Composable
fun localizedString(strings: StringResources, key: String): String = texts.localizedString(strings, key)
