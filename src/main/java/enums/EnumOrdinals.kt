package enums

/**
 * The shrinker's form of an enum whose constants became ints: constant codes run from 1 to the
 * number of constants, in declaration order.
 */
object EnumOrdinals {
    /** The codes of an enum with [count] constants: 1, 2, ..., count. */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }

    /** The ordinal of the constant with code [code] (codes start at 1). */
    @JvmStatic
    fun ordinalOf(code: Int): Int = code - 1
}
