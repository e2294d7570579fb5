// Stand-in for the Compose version's navigation command StartActivityDestination under the minifier's name Mg.j_2.
package Mg

typealias j_2 = app.navigation2.StartActivityDestination
