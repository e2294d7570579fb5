/*
 * Builds the composable content of the sign-up form. It reads the current value of each observed
 * state and hands them, together with callback references bound to the view model, to a single
 * content call. Nothing is shown while settings, the country or the locale is null, or while the
 * translation strings are empty.
 */
package app.rider.ride

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import countries.Country
import translations.Translations
import settings.LocaleRepository.AppLocale
import tormevan.app.data.app.RiderSettings
import app.ui.TextField as TextFieldState

// The form is only shown once settings, translations, the country and the locale are available.
internal fun formContentComposable(
    viewModel: SignUpViewModel,
    onOpenLink: (LegalLink) -> Unit,
    settings: State<RiderSettings?>,
    translations: State<Translations>,
    country: State<Country?>,
    locale: State<AppLocale?>,
    name: State<TextFieldState>,
    email: State<TextFieldState>,
    phone: State<TextFieldState>,
    formState: State<SignUpFormState>,
    termsAccepted: State<Boolean>,
    marketingEmailsEnabled: State<Boolean>,
): @Composable o0.C_2.() -> Unit = {
    if (settings.value != null && translations.value.strings.isNotEmpty() &&
        country.value != null && locale.value != null
    ) {
        // Values are read inside the lambda, so each run picks up the latest state.
        val translationsValue = translations.value
        // These non-null assertions hold because the guard above checked the same states.
        val settingsValue = settings.value!!
        val localeValue = locale.value!!
        // Each reference code selects the view model action it runs. FieldChangeRef codes 0 to 4
        // handle name, email, phone, terms and marketing emails. ClickActionRef 1 picks the
        // country, 2 adds documents, 3 removes them, 4 continues and 0 goes to login.
        kotlin.jvm.internal.D_2.C(
            this,
            translationsValue,
            name.value,
            FieldChangeRef(0, viewModel),
            email.value,
            FieldChangeRef(1, viewModel),
            ClickActionRef(1, viewModel),
            country.value!!.flagRes,
            country.value!!.dialCode,
            phone.value,
            FieldChangeRef(2, viewModel),
            formState.value.documentCount,
            ClickActionRef(2, viewModel),
            ClickActionRef(3, viewModel),
            formState.value.documentFile,
            termsAccepted.value,
            FieldChangeRef(3, viewModel),
            onOpenLink,
            marketingEmailsEnabled.value,
            FieldChangeRef(4, viewModel),
            formState.value.isLoading,
            ClickActionRef(4, viewModel),
            formState.value.isComplete,
            ClickActionRef(0, viewModel),
            settingsValue,
            localeValue,
        )
    }
}
