// Stand-in for AndroidX Navigation's NavGraphBuilder under the name navgraph.GraphBuilder: collects a graph's destinations
// by route (its start route, its own route); addGraph nests another builder's graph (navigation(startDestination, route) { }).
package navgraph

import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import androidx.navigation.NavigatorProvider

class GraphBuilder(val provider: NavigatorProvider, val startDestination: String, val route: String?) {
    private val destinations = ArrayList<NavDestination>()

    fun addDestination(destination: NavDestination) {
        destinations.add(destination)
    }

    /** Adds [builder]'s graph as a nested destination of this one. */
    fun addGraph(builder: GraphBuilder) {
        addDestination(builder.build())
    }

    /** The graph: its destinations, its route and the id of its start route. */
    fun build(): NavGraph {
        val graph = NavGraph()
        graph.route = route
        // Ids hash the bare route, while Navigation hashes a prefixed form of the route, so these
        // ids differ from the library's.
        graph.id = route.hashCode()
        graph.startDestinationId = startDestination.hashCode()
        for (destination in destinations) graph.addDestination(destination)
        return graph
    }
}
