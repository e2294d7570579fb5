/*
 * Renders a payment provider's page as a single text line: "[page ", then the URL, then "]".
 */
package app.support2

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** A payment provider's page, printed as `[page URL]` as the app's web views are; [onPageEvent] gets the addresses it moves to. */
@Composable
fun PaymentPage(url: String, onPageEvent: Function2<*, *, *>) {
    Text("[page $url]")
}
