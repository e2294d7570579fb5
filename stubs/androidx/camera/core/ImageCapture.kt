// Stand-in for CameraX's ImageCapture under its own name: the picture-taking use case (o_2, its minified name) with its builder.
package androidx.camera.core

class ImageCapture internal constructor() : o_2() {
    class Builder {
        fun setTargetResolution(size: android.util.Size): Builder = this
        fun build(): ImageCapture = ImageCapture()
        fun setResolutionSelector(selector: androidx.camera.core.resolutionselector.ResolutionSelector): Builder = this
    }

    /** A picture handed to the callback in memory once taken; unbound, the callback gets the error (as o_2's file capture). */
    abstract class OnImageCapturedCallback {
        open fun onCaptureSuccess(image: ImageProxy) {}
        open fun onError(exception: ImageCaptureException) {}
    }

    /**
     * When bound, nothing is ever delivered here; CameraX would call onCaptureSuccess or onError.
     */
    fun takePicture(executor: java.util.concurrent.Executor, callback: OnImageCapturedCallback) {
        if (boundCamera == null) executor.execute { callback.onError(ImageCaptureException("Not bound to a valid Camera")) }
    }
}
