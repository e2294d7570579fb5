package app.settings

import kotlinx.coroutines.flow.Flow
import localization.LocalizationEntry

/**
 * Room DAO of the rider database for the stored localization (translated text by key); the
 * repository of case 15 gets it from the component (case 16), which opens it through the database
 * (case 17).
 */
interface CacheDao {
    /** The stored translations by key, again after every change. */
    fun getLocalization(): Flow<List<LocalizationEntry>>

    /** Adds translations, keeping the stored text of keys already present. */
    suspend fun insertLocalization(localizations: List<LocalizationEntry>)

    /** Replaces all stored translations with these. */
    suspend fun replaceLocalization(localizations: List<LocalizationEntry>)
}
