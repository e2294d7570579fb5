package timeformat

/** An hour or minute with two digits, as times are shown: 9 gives "09". */
fun Int.formatTimePart(): String = toString().padStart(2, '0')
