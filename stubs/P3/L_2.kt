// Stand-in for AndroidX Navigation's NavOptions under the minifier's name P3.L_2 (its full constructor).
package P3

typealias L_2 = androidx.navigation.NavOptions
