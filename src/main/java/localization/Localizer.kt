package localization

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Keeps the loaded translations: [save] replaces them and publishes them to
 * [LocalizedStrings.store], where the screens read their texts.
 */
class Localizer {

    private val entries = MutableStateFlow<List<LocalizationEntry>>(emptyList())

    suspend fun save(list: List<LocalizationEntry>) {
        entries.value = list.toList()
        LocalizedStrings.store.strings = list.associate { it.key to it.value }
    }

    fun load(): Flow<List<LocalizationEntry>> = entries.asStateFlow()
}
