// Stand-in for the Compose Material navigation's bottomSheet(route, content) under the facade shared.BottomSheets.
package shared

import navgraph.GraphBuilder
import navgraph.RouteDestination

object BottomSheets {
    @JvmStatic
    fun sheet(builder: GraphBuilder, route: String, content: Any) {
        builder.addDestination(RouteDestination("bottomSheet", route, emptyList(), content))
    }
}
