/*
 * Reads and writes the app's localization preference file, which holds the language, the rider's
 * fleet id and a session token. Each reader returns a flowOf snapshot taken when it is called, so
 * later writes reach only new collections.
 */
package localization

import android.content.Context
import android.content.SharedPreferences
import datasource.ApiSource
import datasource.KEY_LANGUAGE
import gw.AppPreferencesRepository
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

/**
 * The stored localization preferences (the selected language) of the app.
 */
class LocalizationProvider(preferences: SharedPreferences) : ApiSource<SharedPreferences.Editor>(preferences),
    AppPreferencesRepository<LocalizationProvider.Stored> {

    /**
     * Opens the private "localization" preference file from a context.
     */
    constructor(context: Context) : this(preferencesOf(context))

    /**
     * Returns a new editor on each call; its changes take effect only after apply or commit.
     */
    override fun edit(): SharedPreferences.Editor = preferences.edit()

    /** The stored values as the open-app observer reads them: the session token kept here. */
    class Stored(private val token: String) : AppPreferencesRepository.Stored {
        override fun token(): String = token
    }

    /**
     * A missing token becomes an empty string.
     */
    override fun preferences(): Flow<Stored> = flowOf(Stored(preferences.getString(KEY_TOKEN, null) ?: ""))

    /** The stored language (null when none is stored) and the rider's fleet (0 when none). */
    data class Settings(val locale: String?, val fleetId: Int)

    /** The stored settings as the sharing map reads them. */
    val settings: Flow<Settings>
        get() = flowOf(Settings(preferences.getString(KEY_LANGUAGE, null), preferences.getInt(KEY_FLEET_ID, 0)))

    /** The current time, as the rental screens read it to place their dates. */
    fun currentTime(): Flow<kotlinx.datetime.Instant> = flowOf(kotlinx.datetime.Clock.System.now())

    companion object {
        const val PREFERENCES = "localization"
        // Read with a default of 0, so an absent fleet and a stored 0 look the same.
        const val KEY_FLEET_ID = "fleet_id"
        const val KEY_TOKEN = "token"

        fun preferencesOf(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        /**
         * The selected language code: the stored one, else the device's language. Without a
         * context nothing stored can be read, so the device's language is used.
         */
        suspend fun awaitSelectedLocale(context: Context?): String {
            val device = Locale.getDefault().language
            // The stored language wins. The device's language is always read first but used only
            // when the context is null or nothing is stored. Nothing in this function suspends.
            return context?.let { preferencesOf(it).getString(KEY_LANGUAGE, null) } ?: device
        }
    }
}
