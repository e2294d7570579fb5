// Stand-in for Compose's Animation: where an animation ends.
package app.support.screen

fun interface Animation {
    fun target(): Any?
}
