/*
 * Gives list items one read-only property through which each exposes what it stands for.
 */
package app.flow

/** A list item that carries the value it stands for. */
interface ItemModel {
    val value: Any?
}
