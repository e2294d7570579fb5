package os

/**
 * What a message dialog shows: an [emoticon] above the [title], the [message] and the label of
 * the button that confirms it ([confirmButton]). Parts left null are not shown.
 */
data class DialogContent(
    val title: String? = null,
    val message: String? = null,
    val confirmButton: String? = null,
    val emoticon: String? = null,
) {
    /** The error dialogs name the emoticon [icon]. */
    constructor(message: String?, icon: String?) : this(message = message, emoticon = icon)
}
