/*
 * One-method contract; an implementation returns a PhoneNumber, which a caller then queries.
 */
package phoneinput

/** Parses the phone field's text; null when it is no number. Written from its caller (app.support.screen.SupportScreenAction, kind 9). */
interface PhoneFormatter {
    fun parse(text: String): PhoneNumber?
}
