// Stand-in for an outside card model under the minifier's name Hb.S_2 that compiled-form content hands on (b: the card's last four digits).
package Hb

open class S_2 {
    /** The card's last four digits. */
    open val b: String? get() = null
}
