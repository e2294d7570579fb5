/*
 * A single close call, so any panel can be closed by its owner.
 */
package app.camera.config

/**
 * A panel that its owner can close (app.cache.CodeInputDispatcher's last step closes it). Written
 * from its caller: the first commit lacks it.
 */
interface PanelController {
    fun close()
}
