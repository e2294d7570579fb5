// Stand-in for the Compose version's navigation command PopBackStackUpTo under the minifier's name Mg.h_2.
package Mg

typealias h_2 = app.navigation2.PopBackStackUpTo
