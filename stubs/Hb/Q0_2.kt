// Stand-in for the payment sheet's Google Pay button handler under the minifier's name Hb.Q0_2: a() is a press of the button.
package Hb

fun interface Q0_2 {
    fun a()
}
