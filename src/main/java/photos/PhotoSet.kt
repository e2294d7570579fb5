package photos

/** The paths of an inspection's vehicle photos, each null when not taken. Written from unnamed.DeferredTask. */
data class PhotoSet(
    val front: String?,
    val back: String?,
    val left: String?,
    val right: String?,
    val topFront: String?,
    val topBack: String?,
)
