/*
 * Decodes QR codes from camera frames. CameraX calls analyze for each frame, which copies the
 * frame's first plane, wraps it as a luminance source and asks ZXing's QRCodeReader for the text.
 * The reader is shared across frames and reset after each attempt. Only a successful decode
 * reaches onResult, so the callback may fire many times for a code held in view.
 */
package dv

import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import com.google.zxing.BinaryBitmap
import com.google.zxing.ReaderException
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader

/**
 * Reads the QR code in each frame's brightness plane with ZXing and hands its text to [onResult];
 * a frame with no readable code is passed over.
 */
class ScanAnalyzer(private val onResult: (String) -> Unit) : ImageAnalysis.Analyzer {
    private val reader = QRCodeReader()

    override fun analyze(image: ImageProxy) {
        // use closes the frame when the block ends. CameraX delivers no further frames to this
        // analyzer until the current one is closed.
        image.use {
            // In the YUV frames that ImageAnalysis delivers, plane 0 is the brightness channel,
            // which is all a QR reader needs.
            val plane = it.planes[0]
            // Copies from the buffer's current position to its limit, so the array also holds any
            // padding bytes at the end of each row.
            val bytes = ByteArray(plane.buffer.remaining()).also { b -> plane.buffer.get(b) }
            // The row stride is given as the data width and the frame's width as the crop. For
            // example, width 640 with stride 704 skips 64 padding bytes per row.
            val source = PlanarYUVLuminanceSource(bytes, plane.rowStride, it.height, 0, 0, it.width, it.height, false)
            val text = try {
                reader.decode(BinaryBitmap(HybridBinarizer(source))).text
            } catch (e: ReaderException) {
                null
            } finally {
                // Runs on success and failure alike, so no state from one frame carries over to
                // the next.
                reader.reset()
            }
            text?.let(onResult)
        }
    }
}
