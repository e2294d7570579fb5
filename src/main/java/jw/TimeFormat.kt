package jw

/** Times as the cards show them. */
object TimeFormat {
    /** An hour or minute with two digits: 9 gives "09". */
    @JvmStatic
    fun twoDigits(value: Int): String = value.toString().padStart(2, '0')
}
