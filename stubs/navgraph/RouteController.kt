// Stand-in for AndroidX Navigation's NavHostController under the name navgraph.RouteController: the NavHostController stand-in P3.I_2.
package navgraph

typealias RouteController = P3.I_2
