// Stand-in for Navigation's route pattern internals under the names routes.* (NavDeepLink's path, query and fragment arguments).
package routes

class ParamInfo(val argNames: List<String>)

class RoutePattern(val pathArgs: List<String>, val queryParams: Lazy<Map<String, ParamInfo>>, val fragmentArgs: Lazy<List<String>>)

/** A route's back stack entry as a screen host shows it. */
class RouteEntry(val route: String? = null)
