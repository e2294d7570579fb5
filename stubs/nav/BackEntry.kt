// AndroidX Navigation's NavBackStackEntry (its stand-in) under the name nav.BackEntry.
package nav

typealias BackEntry = androidx.navigation.NavBackStackEntry
