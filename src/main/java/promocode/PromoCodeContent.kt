/*
 * Draws the promo code entry in three forms. The first is a plain field with a submit button. The
 * second is an error form that shows a message under the field and offers a text-button retry. The
 * third is the full screen body with title, info, field, submit and scan. Each is a Column of
 * Material widgets, and none of them holds the typed text: the field shows whatever value the
 * caller passes in and reports each edit upward.
 */
package promocode

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.resources.LocalizedStrings
import app.ui.components.BackButton
import app.settings.StringResources

// The promo code screen's composables as its compiled-form lambdas call them (composer and changed
// bits last; PromoCodeContentWrapper passes its arguments under these names). Written from their callers.

/** The promo code field: [viewModel] the code typed, [homeViewModel] the field's label, [mainViewModel] takes each edit, [settingsViewModel] submits. */
@Composable
fun PromoCodeContent(viewModel: String, homeViewModel: String, mainViewModel: Function1<String, Unit>, settingsViewModel: Function0<Unit>,
    drawerViewModel: Composer, bookmarksViewModel: Int) = Column {
    // The field is controlled: it shows viewModel and sends each keystroke to mainViewModel, so it
    // only changes when the caller passes the new text back in.
    TextField(viewModel, { mainViewModel(it) }, label = { Text(homeViewModel) }, singleLine = true)
    // The button label is looked up under the promo.submit key on every recomposition.
    Button(onClick = { settingsViewModel() }) { Text(LocalizedStrings.store.getString("promo.submit")) }
}

/** The promo code field after a failed submit: [homeViewModel] is the message shown under it, [settingsViewModel] retries. */
@Composable
fun PromoCodeContentAlt(viewModel: String, homeViewModel: String, mainViewModel: Function1<String, Unit>, settingsViewModel: Function0<Unit>,
    drawerViewModel: Composer, bookmarksViewModel: Int) = Column {
    // isError marks the field in the error style, and it has no label; the message is drawn below
    // it instead.
    TextField(viewModel, { mainViewModel(it) }, isError = true, singleLine = true)
    Text(homeViewModel)
    // The retry uses the same promo.submit text as the first form, but as a TextButton.
    TextButton(onClick = { settingsViewModel() }) { Text(LocalizedStrings.store.getString("promo.submit")) }
}

/**
 * The promo code screen's body: its title and info, the code field ([code], edited through
 * [onCodeChange]), the submit button (off while [loading]) and the scan button; [onBack] closes it.
 */
@Composable
fun PromoCodeScreenContent(
    strings: StringResources,
    code: String,
    onCodeChange: (String) -> Any?,
    onBack: () -> Any?,
    loading: Boolean,
    onSubmit: () -> Any?,
    onScan: () -> Any?,
    composer: Composer,
    changed: Int,
) = Column {
    // The composer is handed on to BackButton, whose click runs onBack.
    BackButton(0, composer, { onBack() }, true)
    Text(strings.getString("promo.code.title"))
    Text(strings.getString("promo.code.info"))
    // The promo.placeholder text is shown as the field's floating label.
    TextField(code, { onCodeChange(it) }, label = { Text(strings.getString("promo.placeholder")) }, singleLine = true)
    // While loading is true the button is disabled, so a second submit cannot be clicked while one
    // is running; once loading turns false it is enabled again.
    Button(onClick = { onSubmit() }, enabled = !loading) { Text(strings.getString("promo.submit")) }
    // The scan button takes its text from the scan.qr.code.title key.
    TextButton(onClick = { onScan() }) { Text(strings.getString("scan.qr.code.title")) }
}
