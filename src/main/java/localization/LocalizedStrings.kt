package localization

/**
 * The translations the screens show, by key. [store] is empty until a localization has been
 * loaded, which MainActivity reads as "go to the splash screen".
 */
object LocalizedStrings {

    class Store {
        @Volatile
        var strings: Map<String, String> = emptyMap()
    }

    val store = Store()

    /** The text for [key] in the loaded language, or the key itself when it has none. */
    fun localize(key: String): String = store.strings[key] ?: key

    /** The same as [localize], under the name the SMS code screen calls. */
    fun translate(key: String): String = localize(key)
}
