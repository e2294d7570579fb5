package app.compose

/** The scroll state of a wheel picker: its offset moves by the velocity of a fling. */
class WheelState {
    /**
     * Starts at 0 and changes only through `fling`.
     */
    var offset = 0f
        private set

    suspend fun fling(velocity: Float) {
        // The whole velocity is added at once, with no decay: a fling of 300 moves the offset from
        // 0 to 300.
        offset += velocity
    }
}
