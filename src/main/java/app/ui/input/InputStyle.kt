/*
 * Names the input field's look; Default is its only value.
 */
package app.ui.input

/** The input field's look (written from its caller, app.map2.IconScreenContent): the default one. */
enum class InputStyle {
    Default,
}
