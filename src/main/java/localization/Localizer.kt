/*
 * Keeps one list of entries as a StateFlow for collectors, while save also rebuilds the global
 * store as a key-to-text map.
 */
package localization

import app.settings.StringResources
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the loaded translations: [save] replaces them and publishes them to
 * the loaded-strings store ([LocalizedStrings.store]), where the screens read their texts.
 */
class Localizer {

    private val entries = MutableStateFlow<List<LocalizationEntry>>(emptyList())

    suspend fun save(list: List<LocalizationEntry>) {
        // Copied, so later changes to the caller's list don't leak in. StateFlow skips a list
        // equal to the current one, so saving an equal list emits nothing new.
        entries.value = list.toList()
        // associate keeps the last entry of a duplicated key: [a=x, a=y] stores a→y.
        app.resources.LocalizedStrings.store = StringResources(list.associate { it.key to it.value })
    }

    /**
     * A read-only view; a new collector first receives the current list.
     */
    fun load(): Flow<List<LocalizationEntry>> = entries.asStateFlow()

    /** The loaded text of [key], or the key itself while none is loaded. */
    fun translate(key: String): String = entries.value.firstOrNull { it.key == key }?.value ?: key

    /**
     * The composer is never read, and string falls back to the loaded language when translations
     * is null.
     */
    companion object {
        /** The text of [key] in [translations], as compiled-form content reads it (the composer last). */
        @JvmStatic
        fun translate(translations: translations.Translations, key: String, composer: androidx.compose.runtime.Composer): String = translations[key]

        /** The text of [key] in [translations] (the loaded language's without them), as the plan's compiled-form content reads it. */
        @JvmStatic
        fun string(translations: translations.Translations?, key: String, composer: androidx.compose.runtime.Composer): String =
            translations?.get(key) ?: LocalizedStrings.localize(key)
    }
}
