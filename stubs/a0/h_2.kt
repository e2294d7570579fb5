// Stand-in for CameraX's Preview under the minifier's name a0.h_2 (the same class).
package a0

typealias h_2 = androidx.camera.core.Preview
