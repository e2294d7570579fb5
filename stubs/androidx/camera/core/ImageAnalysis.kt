// Stand-in for CameraX's ImageAnalysis: hands its analyzer what the camera sees (cameradevice.CameraFeed) as a frame while bound.
package androidx.camera.core

import android.util.Size
import cameradevice.CameraFeed
import java.nio.ByteBuffer
import java.util.concurrent.Executor

/**
 * The stand-in camera sees a still picture, so one frame is handed over when both the camera is
 * bound and an analyzer is set; the frame is the picture's brightness plane (YUV_420_888's Y).
 */
class ImageAnalysis private constructor() : UseCase() {
    fun interface Analyzer {
        fun analyze(image: ImageProxy)
    }

    private var analyzer: Pair<Executor, Analyzer>? = null

    fun setAnalyzer(executor: Executor, analyzer: Analyzer) {
        this.analyzer = executor to analyzer
        if (boundCamera != null) deliver()
    }

    fun clearAnalyzer() {
        analyzer = null
    }

    override fun onBound() = deliver()

    private fun deliver() {
        val (executor, target) = analyzer ?: return
        val frame = CameraFeed.luminance()
        executor.execute { if (analyzer?.second === target) target.analyze(Frame(frame.width, frame.height, frame.bytes)) }
    }

    private class Frame(override val width: Int, override val height: Int, bytes: ByteArray) : ImageProxy {
        override val format: Int = 35 // ImageFormat.YUV_420_888
        override val planes: Array<ImageProxy.PlaneProxy> = arrayOf(Plane(ByteBuffer.wrap(bytes), width))
        override val imageInfo: ImageInfo = object : ImageInfo {
            override val rotationDegrees: Int = 0
        }
        /**
         * Closing frees nothing here; in CameraX the next frame waits until this one is closed.
         */
        override fun close() {}
    }

    private class Plane(override val buffer: ByteBuffer, override val rowStride: Int) : ImageProxy.PlaneProxy {
        override val pixelStride: Int = 1
    }

    class Builder {
        /**
         * The size is ignored here and frames keep the camera feed's own size; CameraX picks an
         * output near it.
         */
        fun setTargetResolution(size: Size): Builder = this
        fun build(): ImageAnalysis = ImageAnalysis()
    }
}
