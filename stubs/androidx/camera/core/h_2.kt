// Stand-in for CameraX's Camera (under the minifier's name h_2): a camera bound to a lifecycle with its uses.
package androidx.camera.core

class h_2(val selector: CameraSelector, val useCases: List<UseCase>) {
    /** The stand-in camera has no flash unit. */
    val cameraInfo: CameraInfo = CameraInfo { false }
    val cameraControl: CameraControl = CameraControl()
}

fun interface CameraInfo {
    fun hasFlashUnit(): Boolean
}

/** Controls of a bound camera: the torch (which a camera without a flash unit can't light). */
class CameraControl {
    var torch = false
        private set

    /**
     * Sets torch even without a flash unit; CameraX fails that call instead.
     */
    fun enableTorch(on: Boolean) {
        torch = on
    }
}
