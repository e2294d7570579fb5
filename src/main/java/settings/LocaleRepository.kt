package settings

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import java.util.Locale

/**
 * The locale the app formats with; [localeFlow] holds the current one, starting with the device's.
 */
class LocaleRepository(initial: Locale = Locale.getDefault()) {

    data class AppLocale(val localeTag: String)

    val localeFlow: StateFlow<AppLocale> = MutableStateFlow(AppLocale(initial.toLanguageTag()))
}
