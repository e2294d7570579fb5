// Stand-in for AndroidX Navigation's PopUpToBuilder under the minifier's name: the readable PopUpToBuilder (a is inclusive).
package P3

typealias Z_2 = androidx.navigation.PopUpToBuilder
