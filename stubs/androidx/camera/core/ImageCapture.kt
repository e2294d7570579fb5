// Stand-in for CameraX's ImageCapture under its own name (the same class as its minified name o_2).
package androidx.camera.core

typealias ImageCapture = o_2
