package alert

/** An alert a screen shows: a title, a message and an image name (an emoji or a drawable name). */
data class AlertData(
    val title: String? = null,
    val message: String? = null,
    val imageName: String? = null
)
