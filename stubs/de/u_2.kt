// Stand-in for the key getter of the Compose version's add-payment types, as the shrinker turned the enum into ints
// (de.u_2.c): the same names app.units.CommonUtils.getActionName gives them (that merged facade is not built).
package de

object u_2 {
    @JvmStatic
    fun c(type: Int): String = when (type) {
        1 -> "ADD_CARD"
        2 -> "ADD_BANCONTACT"
        3 -> "ADD_IDEAL"
        4 -> "GOOGLE_PAY"
        5 -> "OPEN_URL"
        else -> throw NullPointerException()
    }

    /** The text of a prefix and a value (Intrinsics.stringPlus). */
    @JvmStatic fun l(prefix: String?, value: Any?): String = prefix + value
}
