// Stand-in for AndroidX Navigation's PopUpToBuilder under the minifier's name: the readable PopUpToBuilder (b is inclusive).
package P3

typealias M_2 = androidx.navigation.PopUpToBuilder
