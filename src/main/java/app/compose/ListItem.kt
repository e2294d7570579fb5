/*
 * Declares the single text that every selectable list item provides.
 */
package app.compose

/** An item of a selectable list: the text it shows. */
interface ListItem {
    val text: String
}
