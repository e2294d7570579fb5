// Stand-in for the Compose version's navigation command NavigateToDestination under the minifier's name Mg.e_2.
package Mg

typealias e_2 = app.navigation2.NavigateToDestination
