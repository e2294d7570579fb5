package app.settings

/**
 * What the no-camera screen's view model is given about the device's camera; the screen itself
 * reads nothing from it.
 */
class CameraRepository
