/*
 * A mutable holder of the preview state, starting as a default PreviewState of zero width and
 * height.
 */
package app.camera.config

import app.camera.preview.PreviewState

/**
 * The camera preview's state holder: its size, set when the preview is laid out. Written from its
 * caller (app.ride.state.DispatchLambda): the first commit lacks it.
 */
class CaptureRequest2 {
    private var state: Any = PreviewState()

    fun getState(): Any = state

    /**
     * Accepts any object, so a caller of getState must check the type it gets back.
     */
    fun setState(state: Any) {
        this.state = state
    }
}
