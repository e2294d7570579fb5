// AndroidX Navigation's back stack entry under the short name that the Compose navigation files import.
package navigation

typealias NavigationInstruction = androidx.navigation.NavBackStackEntry
