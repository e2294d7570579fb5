/*
 * Maps each value of the source flow to localization settings by reading two preference keys.
 * Every value must be a Preferences, or the cast throws and the flow fails.
 */
package app.transform

import app.config.BaseSettingsStore
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import v2.Preferences

/**
 * The stored preferences that [source] emits, read as [store]'s settings; kind 21: its localization
 * settings (the stored language and translations' hash). Written from its caller
 * (app.cache.CodeInputDispatcher): the first commit lacks it.
 */
class TransformedFlow(kind: Int, source: Flow<Any?>, store: BaseSettingsStore) : Flow<BaseSettingsStore.LocalizationSettings> by source.map({ value ->
    val preferences = value as Preferences
    /**
     * A missing or non-string language becomes the empty string, while a missing or non-string
     * hash stays null.
     */
    BaseSettingsStore.LocalizationSettings(preferences["language"] as? String ?: "", preferences["localization_hash"] as? String)
})
