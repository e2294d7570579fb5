// Stand-in for an outlined navigation check under the minifier's name R6.Q0_2: d tells whether a destination has the route.
package R6

import P3.EntryDestination

object Q0_2 {
    @JvmStatic fun d(destination: EntryDestination, route: String): Boolean = destination.i == route
}
