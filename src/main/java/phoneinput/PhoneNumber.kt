/*
 * Exposes one query, so a caller can tell a finished number from a partial one only through
 * isComplete().
 */
package phoneinput

/** A phone number as the phone field parsed it; complete once it has all its digits. Written from its caller (app.support.screen.SupportScreenAction, kind 9). */
interface PhoneNumber {
    fun isComplete(): Boolean
}
