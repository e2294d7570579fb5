/*
 * Renders the sign-up form from state and callbacks that the caller owns. Each text field shows
 * its text and error flag and reports edits through its callback. Checkboxes are buttons whose
 * label shows the mark, and a tap passes the negated value to the caller. The document row
 * switches between an add button and a summary with a retake button, depending on the document
 * count.
 */
package app.rider.ride

import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.ui.TextField as FieldState
import java.io.File
import settings.LocaleRepository.AppLocale
import tormevan.app.data.app.RiderSettings
import translations.Translations

/*
 * The Compose version's sign-up form and its text rows (written from their callers, the
 * compiled-form content that calls them as kotlin.jvm.internal.D_2.C, .u and .x): the fields for
 * name, e-mail and number (with the country's code, which opens the country picker), the documents,
 * the terms and marketing checkboxes with their links, Continue and the way to log in instead. The
 * texts are this version's registration texts.
 */

/** The form. A checkbox shows as a control labelled by its text and its state. */
@Composable
fun SignUpForm(
    scope: Any?, translations: Translations,
    name: FieldState, onNameChange: (Any?) -> Unit, email: FieldState, onEmailChange: (Any?) -> Unit,
    onChooseCountry: () -> Unit, flagRes: Int, dialCode: String, phone: FieldState, onPhoneChange: (Any?) -> Unit,
    documentCount: Int, onAddDocuments: () -> Unit, onRemoveDocuments: () -> Unit, documentFile: File?,
    termsAccepted: Boolean, onTermsChange: (Any?) -> Unit, onOpenLink: (LegalLink) -> Unit,
    marketingEmails: Boolean, onMarketingChange: (Any?) -> Unit,
    isLoading: Boolean, onContinue: () -> Unit, isComplete: Boolean, onLogin: () -> Unit,
    settings: RiderSettings, locale: AppLocale,
) {
    Column {
        Text(translations["registration.title"])
        TextField(name.text, onNameChange, label = { Text(translations["name.placeholder"]) }, isError = name.hasError)
        TextField(email.text, onEmailChange, label = { Text(translations["email.placeholder"]) }, isError = email.hasError)
        // The button shows the dial code, and pressing it calls onChooseCountry.
        Button(onChooseCountry) { Text(dialCode) }
        TextField(phone.text, onPhoneChange, label = { Text(translations["phone.placeholder"]) }, isError = phone.hasError)
        // With no documents the add button shows. Otherwise the row shows the first file's name
        // and the count, for example "a.jpg (2)", with a null file leaving the name blank.
        if (documentCount == 0) {
            Button(onAddDocuments) { Text(translations["signup.image.next"]) }
        } else {
            Text("${documentFile?.name.orEmpty()} ($documentCount)")
            Button(onRemoveDocuments) { Text(translations["signup.image.retake"]) }
        }
        if (settings.showTermsCheckbox) {
            // The tap hands the caller the opposite of the current value, and the caller decides
            // whether to store it.
            Button({ onTermsChange(!termsAccepted) }) { Text(checkbox(translations["terms.title"], termsAccepted)) }
        }
        // The two links differ only in their last argument, 0 for terms and 1 for policy.
        Button(LegalLinkAction(onOpenLink, settings, locale, translations, 0)) { Text(translations["terms.title"]) }
        Button(LegalLinkAction(onOpenLink, settings, locale, translations, 1)) { Text(translations["policy.title"]) }
        if (settings.marketingEmailsCheckboxEnabled) {
            Button({ onMarketingChange(!marketingEmails) }) { Text(checkbox(translations["registration.marketing.checkbox"], marketingEmails)) }
        }
        // Continue is disabled while loading, so it cannot be pressed twice during a request.
        Button(onContinue, enabled = !isLoading) { Text(translations["continue.button.text"]) }
        Text(translations["no.account"])
        Button(onLogin) { Text(translations["log.in"]) }
    }
}

/**
 * Example: checkbox("Terms", true) gives "[x] Terms", and with false it gives "[ ] Terms".
 */
private fun checkbox(text: String, checked: Boolean) = (if (checked) "[x] " else "[ ] ") + text

/**
 * A text row with a link (the two rows differ in the order the compiled-form code passes their
 * arguments): [text], then [linkText] as a control that hands [onLinkClick] its text; a row that
 * is not [enabled] shows the link as text only.
 */
@Composable
fun SignUpLinkText(modifier: Modifier, text: String, linkText: String, onLinkClick: (String) -> Unit, enabled: Boolean) {
    Column(modifier) {
        Text(text)
        // When enabled, a tap passes the link's own text to onLinkClick rather than an address.
        if (enabled) Button({ onLinkClick(linkText) }) { Text(linkText) } else Text(linkText)
    }
}
