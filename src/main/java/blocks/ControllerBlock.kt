/*
 * A three-argument block that keeps its kind and route controller; invoke ignores all three
 * arguments and returns without drawing anything.
 */
package blocks

import navgraph.RouteController

/**
 * A dialog route's content that holds the navigation controller (written from the navigation graph: kind 15 is
 * the legal documents dialog, whose screen the first commit doesn't hold, so it draws nothing).
 */
class ControllerBlock(val kind: Int, val controller: RouteController) : Function3<Any?, Any?, Any?, Unit> {
    override fun invoke(entry: Any?, composer: Any?, changed: Any?) {
    }
}
