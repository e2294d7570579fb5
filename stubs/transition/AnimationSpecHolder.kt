// Stand-in for Compose's FiniteAnimationSpec under the name transition.AnimationSpecHolder.
package transition

typealias AnimationSpecHolder = androidx.compose.animation.core.FiniteAnimationSpec<Any?>
