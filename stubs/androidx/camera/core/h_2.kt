// Stand-in for CameraX's Camera (under the minifier's name h_2): a camera bound to a lifecycle with its uses.
package androidx.camera.core

class h_2(val selector: CameraSelector, val useCases: List<UseCase>)
