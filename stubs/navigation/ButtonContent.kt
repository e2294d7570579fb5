// AndroidX Navigation's back stack entry under the name that some Compose route builders take.
package navigation

typealias ButtonContent = androidx.navigation.NavBackStackEntry
