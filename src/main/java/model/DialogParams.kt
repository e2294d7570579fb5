package model

/** What an input dialog shows: its [title] and the labels of its confirm and cancel buttons. */
data class DialogParams(
    val title: String? = null,
    val positiveButton: String? = null,
    val negativeButton: String? = null,
)
