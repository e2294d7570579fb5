// Stand-in for CameraX's ImageCapture under its own name: the picture-taking use case (o_2, its minified name) with its builder.
package androidx.camera.core

class ImageCapture internal constructor() : o_2() {
    class Builder {
        fun setTargetResolution(size: android.util.Size): Builder = this
        fun build(): ImageCapture = ImageCapture()
    }
}
