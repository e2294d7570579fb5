/*
 * Turns a map entry into a two-space-indented "name = value" line, taking name from a SettingsKey
 * key. Key x with value 3 gives "  x = 3".
 */
package app.state.util

internal class EntryFormatter : Function1<Map.Entry<*, *>, String> {

    // region Entry points

    override fun invoke(entry: Map.Entry<*, *>): String {
        val key = entry.key
        val value = entry.value
        val keyName = (key as SettingsKey).name
        return "  $keyName = $value"
    }

    // endregion

    companion object {

        @JvmField
        val FORMATTER = EntryFormatter()
    }
}
