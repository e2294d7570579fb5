/*
 * Holds the app locale as a state flow of language tags.
 */
package settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * The locale the app formats with; [localeFlow] holds the current one, starting with the device's.
 */
class LocaleRepository(initial: Locale = Locale.getDefault()) {

    /**
     * Parses the tag on every read; "en-US" gives "en".
     */
    data class AppLocale(val localeTag: String) {
        /** The locale's language ("en" of "en-US"), as links to localized pages name it. */
        val languageCode: String get() = Locale.forLanguageTag(localeTag).language
    }

    /**
     * Exposed read-only, so without a writer here it keeps the locale it was built with.
     */
    val localeFlow: StateFlow<AppLocale> = MutableStateFlow(AppLocale(initial.toLanguageTag()))
}
