/*
 * Declares the support row types: a marker interface, Message2 for rows with texts, icon and type,
 * and a singleton for rows that carry nothing.
 */
package app.support3

/**
 * A row of the support screen as the API and the cache hold it. Its JSON "type" picks the subtype
 * (ServiceFactory case 10); a type the app doesn't know reads as [FallbackSupportItem].
 */
interface SupportScreenItem

/** A support row the app can show: its texts, icon and [type]. */
interface Message2 : SupportScreenItem {
    val title: String
    val icon: String
    val iconTint: String
    /**
     * The row's kind, read from the same JSON "type" that picks the subtype.
     */
    val type: MessageType
}

/** The support row read from an item whose type the app doesn't know; it shows nothing. */
object FallbackSupportItem : SupportScreenItem

/** The placeholder row for unknown support items (LabelledCollector's name for [FallbackSupportItem]). */
typealias UnsupportedSupportScreenItem = FallbackSupportItem
