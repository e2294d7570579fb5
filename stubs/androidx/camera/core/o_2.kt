// Stand-in for CameraX's ImageCapture (under the minifier's name o_2): takes a picture of what the camera sees into a file.
package androidx.camera.core

import cameradevice.CameraFeed
import java.io.File
import java.util.concurrent.Executor

open class o_2 internal constructor() : UseCase() {

    class OutputFileOptions private constructor(val file: File) {
        class Builder(private val file: File) {
            fun build(): OutputFileOptions = OutputFileOptions(file)
        }
    }

    class OutputFileResults(val savedUri: android.net.Uri?)

    interface OnImageSavedCallback {
        fun onImageSaved(outputFileResults: OutputFileResults)
        fun onError(exception: ImageCaptureException)
    }

    /** Writes the camera's current frame as a JPEG to the options' file; the callback runs on [executor]. */
    fun takePicture(options: OutputFileOptions, executor: Executor, callback: OnImageSavedCallback) {
        executor.execute {
            if (boundCamera == null) {
                callback.onError(ImageCaptureException("Not bound to a valid Camera"))
                return@execute
            }
            try {
                options.file.parentFile?.mkdirs()
                options.file.writeBytes(CameraFeed.jpeg())
                callback.onImageSaved(OutputFileResults(android.net.Uri.fromFile(options.file)))
            } catch (e: Exception) {
                callback.onError(ImageCaptureException(e.message ?: "Capture failed", e))
            }
        }
    }

    class Builder {
        /**
         * The size is ignored here, unlike CameraX, where it sets the target resolution the
         * capture is configured for.
         */
        fun setTargetResolution(size: android.util.Size): Builder = this
        fun build(): o_2 = o_2()
    }
}

class ImageCaptureException(message: String, cause: Throwable? = null) : Exception(message, cause)
