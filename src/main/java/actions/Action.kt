/*
 * A single-method interface, so a lambda can stand for an action.
 */
package actions

/** A control's action on a screen (the phone confirmation's click and empty-field handlers run it by index). */
fun interface Action {
    fun run()
}
