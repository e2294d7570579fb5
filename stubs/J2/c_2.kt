// Stand-in for lifecycle's CreationExtras under the minifier's name (J2.c_2).
package J2

typealias c_2 = androidx.lifecycle.viewmodel.CreationExtras
