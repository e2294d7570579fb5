/*
 * Serves translated text by key from the global loaded-strings store and falls back to the key
 * itself. Many aliases all delegate to localize, so every caller's name resolves to the same
 * single lookup.
 */
package localization

import app.settings.StringResources

/**
 * The translations the screens show, by key: the loaded-strings store of
 * [app.resources.LocalizedStrings], which stays empty until a localization has been loaded
 * (MainActivity reads that as "go to the splash screen").
 */
object LocalizedStrings {

    /**
     * Read through on every access, so once Localizer.save replaces the store, the next lookup
     * sees the new table rather than a stale copy.
     */
    val store: StringResources get() = app.resources.LocalizedStrings.store

    /** Labels a screen looked up and kept; a screen that must look them up again sets it to null. */
    var cachedValues: Map<String, String>? = null

    /** The text for [key] in the loaded language, or the key itself when it has none. */
    fun localize(key: String): String = store.strings[key] ?: key

    /** The same as [localize], under the name the SMS code screen calls. */
    fun translate(key: String): String = localize(key)

    /** The same as [localize], under the name the taxi dialogs call. */
    fun localizedString(key: String): String = localize(key)

    /** The same as [localize], under the name the country list calls. */
    operator fun get(key: String): String = localize(key)

    /** The same as [localize], under the name the map's location alert calls. */
    fun getString(key: String): String = localize(key)

    /**
     * Performs the same lookup as localize: "welcome.title" with no entry gives back
     * "welcome.title".
     */
    fun strings(key: String): String = localize(key)
    /** The same as [localize], under the name the licence scan calls. */
    fun laStr(key: String): String = localize(key)

    /** The same as [localize], under the name the promo code screen calls. */
    operator fun invoke(key: String): String = localize(key)

    /** The same as [localize], under the name the payment dialogs call. */
    fun text(key: String): String = localize(key)

    /**
     * Also delegates to localize, so every alias returns identical text for a given key.
     */
    fun getText(key: String): String = localize(key)

    /** The text for [key] in [translations] (the screen's own texts, else the loaded language's), as compiled-form content asks for it. */
    fun translate(translations: translations.Translations, key: String, composer: androidx.compose.runtime.Composer?): String = translations[key]

}
