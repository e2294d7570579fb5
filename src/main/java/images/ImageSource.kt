package images

/** Where a report's photo comes from. */
enum class ImageSource { CAMERA, GALLERY }
