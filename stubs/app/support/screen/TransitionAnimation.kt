// Stand-in for Compose's Transition.TransitionAnimationState: one animation of a transition.
package app.support.screen

class TransitionAnimation
