// Stand-in for Compose's AnimationResult: the state an animation ended in and why (1 a bound reached, 2 its end).
package app.support.screen

class AnimationResult(val endState: AnimationValueState, val endReason: Int)
