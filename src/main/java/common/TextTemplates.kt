/*
 * Fills the placeholders of a localized string in a single regex pass over the template.
 */
package common

/**
 * Fills the placeholders of a localized text: "%s" in order, "%1$s"-style by position and "{0}"-style
 * by index, each value as its text. A placeholder with no value stays as it is.
 */
object TextTemplates {
    fun format(template: String, vararg values: Any?): String {
        var next = 0
        // The numbered "%n$s" form is listed before bare "%s", so "%2$s" is matched whole rather
        // than as "%" followed by other text.
        return Regex("%(\\d+)\\\$s|%s|\\{(\\d+)\\}").replace(template) { m ->
            val index = when {
                // "%n$s" is 1-based: "%2$s" takes values[1], and "%0$s" gives -1, so it stays as
                // written.
                m.groupValues[1].isNotEmpty() -> m.groupValues[1].toInt() - 1
                // "{n}" is 0-based: "{0}" takes values[0].
                m.groupValues[2].isNotEmpty() -> m.groupValues[2].toInt()
                else -> next++
            }
            // An out-of-range index keeps the placeholder text as written, and a null value
            // becomes "null".
            if (index in values.indices) values[index].toString() else m.value
        }
    }

    /** The same as [format], under the name the vehicle card calls. */
    fun fill(template: String, vararg values: Any?): String = format(template, *values)
}
