package localization

import android.content.Context
import android.content.SharedPreferences
import datasource.ApiSource
import datasource.KEY_LANGUAGE
import java.util.Locale

/**
 * The stored localization preferences (the selected language) of the app.
 */
class LocalizationProvider(preferences: SharedPreferences) : ApiSource<SharedPreferences.Editor>(preferences) {

    constructor(context: Context) : this(preferencesOf(context))

    override fun edit(): SharedPreferences.Editor = preferences.edit()

    companion object {
        const val PREFERENCES = "localization"

        fun preferencesOf(context: Context): SharedPreferences =
            context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

        /**
         * The selected language code: the stored one, else the device's language. Without a
         * context nothing stored can be read, so the device's language is used.
         */
        suspend fun awaitSelectedLocale(context: Context?): String {
            val device = Locale.getDefault().language
            return context?.let { preferencesOf(it).getString(KEY_LANGUAGE, null) } ?: device
        }
    }
}
