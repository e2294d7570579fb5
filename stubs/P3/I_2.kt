// Stand-in for AndroidX Navigation's NavHostController under the minifier's name P3.I_2: the navigation controller stand-in P3.r_2.
package P3

typealias I_2 = r_2
