// Stand-in for Compose's Transition: its child transitions and its animations.
package app.support.screen

class TransitionModel {
    val transitions = mutableListOf<TransitionModel>()
    val animations = mutableListOf<TransitionAnimation>()
}
