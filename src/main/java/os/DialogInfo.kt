package os

/**
 * What a prompt dialog shows: an [emoji] above the [title] and the [description], a
 * [positiveOption] that acts and a [negativeOption] that closes it. Parts left null are not shown.
 */
data class DialogInfo(
    val title: String? = null,
    val description: String? = null,
    val positiveOption: String? = null,
    val negativeOption: String? = null,
    val emoji: String? = null,
)

/** What the location dialogs show: the [message] under an [icon]. */
data class OutdatedContent(val message: String?, val icon: String?)
