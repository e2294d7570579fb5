// Stand-in for AndroidX NavGraph: a destination holding other destinations and the one it starts at.
package androidx.navigation

class NavGraph : NavDestination("navigation") {
    private val nodes = LinkedHashMap<Int, NavDestination>()
    var startDestinationId: Int = 0

    /**
     * Unlike AndroidX, which throws, this stub accepts an id of 0, the graph's own id, or a node
     * that already has a parent.
     */
    fun addDestination(node: NavDestination) {
        nodes[node.id] = node
        node.parent = this
    }

    /** The destination with [resId] in this graph or any graph nested in it, else in an enclosing graph. */
    fun findNode(resId: Int): NavDestination? = findBelow(resId) ?: parent?.findNode(resId)

    private fun findBelow(resId: Int): NavDestination? {
        if (id == resId) return this
        nodes[resId]?.let { return it }
        for (node in nodes.values) if (node is NavGraph) node.findBelow(resId)?.let { return it }
        return null
    }
}
