package app.camera.preview

/**
 * The camera preview's size as its screen lays it out. Written from its caller
 * (app.ride.state.DispatchLambda): the first commit lacks it.
 */
data class PreviewState(val width: Int = 0, val height: Int = 0)
