// Stand-in for Compose Navigation's NavGraphBuilder extensions under the facade shared.Destinations: composable(route, ...)
// in its compiled default-argument form (bit 1: no arguments) and dialog(route, content).
package shared

import navgraph.GraphBuilder
import navgraph.NamedArgument
import navgraph.RouteDestination

object Destinations {
    @JvmStatic
    fun screen(
        builder: GraphBuilder, route: String, arguments: List<NamedArgument>?,
        enter: Function1<*, *>?, exit: Function1<*, *>?, popEnter: Function1<*, *>?, popExit: Function1<*, *>?,
        content: Any, mask: Int,
    ) {
        val args = if (mask and 2 != 0 || arguments == null) emptyList() else arguments
        builder.addDestination(RouteDestination("composable", route, args, content, enter, exit, popEnter, popExit))
    }

    @JvmStatic
    fun dialog(builder: GraphBuilder, route: String, content: Any) {
        builder.addDestination(RouteDestination("dialog", route, emptyList(), content))
    }
}
