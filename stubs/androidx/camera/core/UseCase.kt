// Stand-in for CameraX's UseCase: one use of a bound camera (preview, capture); the camera stand-in feeds it.
package androidx.camera.core

abstract class UseCase {
    /** The camera this use is bound to, or null while unbound. */
    @Volatile var boundCamera: h_2? = null
        internal set

    internal open fun onBound() {}
    internal open fun onUnbound() {}
}
