// Stand-in for the shrinker's outlined string concatenation under the name app.support.screen.TextBuilder.
package app.support.screen

object TextBuilder {
    @JvmStatic fun concat(prefix: String, value: Int): String = prefix + value
}
