package os

/**
 * What a message dialog shows: an [emoticon] above the [title], the [message] and the label of
 * the button that confirms it ([confirmButton]) and of the one that closes it ([negativeButton]).
 * Parts left null are not shown.
 */
data class DialogContent(
    val title: String? = null,
    val message: String? = null,
    val confirmButton: String? = null,
    val emoticon: String? = null,
    val negativeButton: String? = null,
)
