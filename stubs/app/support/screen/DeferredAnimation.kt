// Stand-in for Compose's Transition.DeferredAnimation: an animation added to its transition once used; cleanup takes it out again.
package app.support.screen

class DeferredAnimation(private val transition: TransitionModel) {
    var animation: TransitionAnimation? = null

    fun cleanup() {
        animation?.let { transition.animations.remove(it) }
        animation = null
    }
}
