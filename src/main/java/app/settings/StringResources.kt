package app.settings

/**
 * A table of localized strings by key, as loaded for one language (or the app's defaults).
 */
class StringResources(val strings: Map<String, String>) {
    /** The text for [key], or the key itself when the table has none. */
    fun getString(key: String): String = strings[key] ?: key

    /** The text for [key] (the rental calendar's month names). */
    operator fun get(key: String): String = getString(key)

    /** The text for [key] (the where-to screen's stop field labels). */
    fun resolve(key: String): String = getString(key)

    /** The text for [key] (the dialog screen's texts, app.support2.DialogScreensKt; the loyalty level clicks' dialogs). */
    fun translate(key: String): String = getString(key)
}
