package os

/**
 * What an action dialog shows: an [emoji] above the [title], the [description], and the labels of
 * its middle (action) and bottom (close) buttons. Parts left null are not shown.
 */
data class DialogParams(
    val title: String? = null,
    val description: String? = null,
    val middleButtonText: String? = null,
    val bottomButtonText: String? = null,
    val emoji: String? = null,
)
