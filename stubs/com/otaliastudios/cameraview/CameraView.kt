// Stand-in for the CameraView library's camera view: shows what the device's camera (cameradevice.CameraFeed) sees and takes its picture.
package com.otaliastudios.cameraview

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import cameradevice.CameraFeed

/**
 * takePicture returns the JPEG bytes at once, unlike CameraView's, which returns nothing and hands
 * the picture to a listener.
 */
class CameraView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    private val frame = ImageView(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }

    /** Starts showing the camera's view. */
    fun open() = frame.setImageBitmap(CameraFeed.picture())

    /** The camera's picture now, as a JPEG file's bytes. */
    fun takePicture(): ByteArray = CameraFeed.jpeg()
}
