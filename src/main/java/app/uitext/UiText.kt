/*
 * Gives screen texts one common type; Plain wraps a literal string unchanged.
 */
package app.uitext

/** A text for the screen: a resource with format arguments (app.ui4.FormattedText) or a plain string ([Plain]). */
interface UiText {
    class Plain(@JvmField val text: String) : UiText
}
