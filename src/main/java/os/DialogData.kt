package os

/**
 * What an alert dialog shows: an [icon] above the [title] and the [description], and the labels of
 * its primary and secondary actions; an alert without actions only informs and closes by back or
 * a touch outside. Parts left null are not shown.
 */
data class DialogData(
    val title: String? = null,
    val description: String? = null,
    val icon: String? = null,
    val primaryActionText: String? = null,
    val secondaryActionText: String? = null,
)
