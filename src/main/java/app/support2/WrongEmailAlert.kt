/*
 * Shows the wrong-email alert as a column of title, description and OK button. Every text is
 * looked up in LocalizedStrings by key, and the view model comes from Hilt.
 */
package app.support2

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import app.wrongemail.nav.WrongEmailDismissRef
import app.wrongemail.nav.WrongEmailViewModel
import localization.LocalizedStrings

/** The alert that refuses a malformed email, as the wrong-email route shows it; OK closes it. */
@Composable
fun WrongEmailAlert() {
    val model = hiltViewModel<WrongEmailViewModel>()
    Column {
        Text(LocalizedStrings["alert.wrong.email.title"])
        Text(LocalizedStrings["alert.wrong.email.description"])
        // The press is passed to WrongEmailDismissRef with number 0 and the view model.
        TextButton(onClick = WrongEmailDismissRef(0, model)) { Text(LocalizedStrings["alert.ok"]) }
    }
}
