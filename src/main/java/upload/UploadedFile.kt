package upload

/** A file the inspection has uploaded, by its [path]. Written from unnamed.DeferredTask. */
data class UploadedFile(val path: String)
