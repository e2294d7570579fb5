/*
 * Turns a CountryInfo into display text for modes 0, 1, 4 and 5. For the other modes, invoke runs
 * side effects on its argument and returns Unit. The companion holds one shared instance per mode,
 * and toEmoji builds the flag text.
 */
package app.ui4

import country.CountryInfo
import java.util.Locale
import kotlin.jvm.internal.Lambda

class FlagLabel(@JvmField val mode: Int) : Lambda<Any?>(1), Function1<Any?, Any?> {

    fun format(c: CountryInfo): String = when (mode) {
        0 -> c.name
        1 -> "${c.code.value.toEmoji()} ${c.name}"
        // Mode 4 pads the label with two spaces on each side and joins with no separator. A code
        // missing from byCode leaves only the flag.
        4 -> listOfNotNull(
            c.code.value.toEmoji(),
            CountryCodes.byCode[c.code.value.uppercase(Locale.ROOT)]?.label?.let { "  $it  " },
        ).joinToString("")
        else -> listOfNotNull(
            c.code.value.toEmoji(),
            c.name,
            CountryCodes.byCode[c.code.value.uppercase(Locale.ROOT)]?.label,
        ).joinToString(" ")
    }

    override fun invoke(p1: Any?): Any? {
        when (mode) {
            0, 1, 4, 5 -> return format(p1 as CountryInfo)
            2, 8 -> (p1 as X0.j_2).b(false)
            3 -> t1.s_2.a.a(p1 as t1.w_2, true)
            6 -> {}
            7 -> (p1 as t1.j_2).p(t1.r_2.i, Unit)
        }
        return Unit
    }

    companion object {
        @JvmField val RAW = FlagLabel(0)
        @JvmField val FLAG = FlagLabel(1)
        @JvmField val FLAG_NAME = FlagLabel(2)
        @JvmField val FLAG_CODE = FlagLabel(3)
        @JvmField val NAME_CODE = FlagLabel(4)
        @JvmField val FLAG_NAME_CODE = FlagLabel(5)
        @JvmField val NAME = FlagLabel(6)
        @JvmField val CODE = FlagLabel(7)
        @JvmField val FLAG_ONLY = FlagLabel(8)
        @JvmField val DEFAULT = FlagLabel(9)
    }
}

// regional indicator symbols for a two-letter code, a globe otherwise
private fun String.toEmoji(): String {
    // Any length other than two, including an empty code, gets the fallback symbol.
    if (length != 2) return "\ud83c\udf10"
    // Each letter is shifted by the same offset into the regional indicator range. toChars yields
    // a surrogate pair for each, so the result holds four chars.
    val first = Character.toChars(Character.codePointAt(this, 0) + 127397)
    val second = Character.toChars(Character.codePointAt(this, 1) + 127397)
    return String(first + second)
}
