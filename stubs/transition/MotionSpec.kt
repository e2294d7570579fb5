// Stand-in for Compose's AnimationSpec<Float> (a sheet's settle animation) under the name transition.MotionSpec.
package transition

typealias MotionSpec = androidx.compose.animation.core.AnimationSpec<Float>
