// Stand-in for CameraX's Preview: hands the camera's frame to the surface provider (a PreviewView) while bound.
package androidx.camera.core

import android.graphics.Bitmap
import cameradevice.CameraFeed

class Preview private constructor() : UseCase() {
    /** Where the preview shows what the camera sees. */
    fun interface SurfaceProvider {
        /**
         * Takes a bitmap here; CameraX's provider gets a SurfaceRequest to fill a Surface.
         */
        fun onFrame(frame: Bitmap?)
    }

    private var provider: SurfaceProvider? = null

    fun setSurfaceProvider(provider: SurfaceProvider?) {
        this.provider = provider
        if (boundCamera != null) provider?.onFrame(CameraFeed.picture())
    }

    override fun onBound() { provider?.onFrame(CameraFeed.picture()) }
    override fun onUnbound() { provider?.onFrame(null) }

    class Builder {
        fun build(): Preview = Preview()
    }
}
