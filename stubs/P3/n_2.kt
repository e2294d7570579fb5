// Stand-in for AndroidX Navigation's NavBackStackEntry under the minifier's name: the readable stand-in P3.BackStackEntry.
package P3

typealias n_2 = BackStackEntry
