package tormevan.app.ui.screens.selection

import com.squareup.moshi.JsonClass

/**
 * Moshi generates SelectionItemJsonAdapter from this; both fields are required and non-null.
 */
@JsonClass(generateAdapter = true)
data class SelectionItem(
    val id: String,
    val text: String,
) {
    /** The item's text, under the name the selection's click hands back. */
    val title: String get() = text
}
