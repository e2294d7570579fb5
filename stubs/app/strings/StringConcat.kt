// Stand-in for the shrinker's outlined string concatenation under the name app.strings.StringConcat.
package app.strings

object StringConcat {
    @JvmStatic fun concat(prefix: String, value: Int, suffix: String): String = prefix + value + suffix
}
