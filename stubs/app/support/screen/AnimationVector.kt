// Stand-in: Compose's AnimationVector under the animation run loop's name.
package app.support.screen

typealias AnimationVector = androidx.compose.animation.core.AnimationVector
