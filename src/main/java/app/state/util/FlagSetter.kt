/*
 * Runs the block on the settings, then sets frozen to true on the returned MutableSettings and
 * returns it.
 */
package app.state.util

internal class FlagSetter(
    private val block: suspend (Settings) -> Any?,
) {

    // region Entry points

    suspend operator fun invoke(settings: Settings): Settings {
        val result = block.invoke(settings) as Settings
        val flag = (result as MutableSettings).frozen
        flag.set(true)
        return result
    }

    // endregion
}
