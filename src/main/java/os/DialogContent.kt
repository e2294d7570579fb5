package os

/**
 * What a message dialog shows: an [emoticon] above the [title], the [message] and the label of
 * the button that confirms it ([confirmButton]). Parts left null are not shown. The ride dialogs
 * name the same parts [icon], [description] and [positiveButton], and add a [negativeButton] that
 * closes the dialog.
 */
data class DialogContent(
    val title: String? = null,
    val message: String? = null,
    val confirmButton: String? = null,
    val emoticon: String? = null,
    val description: String? = null,
    val positiveButton: String? = null,
    val negativeButton: String? = null,
    val icon: String? = null,
)
