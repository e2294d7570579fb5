/*
 * Composes one Material Text from a nullable string; an empty string still composes an empty Text,
 * and only null draws nothing.
 */
package unnamed

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/** A banner with [text] under a button (the subscription's invoice note); nothing without text. */
@Composable
fun TextBannerContent(text: String?) {
    if (text != null) Text(text)
}
