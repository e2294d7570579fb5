// Stand-in for navigation's NavBackStackEntry under the name navigation.BackStackEntry: the navigator's entry stand-in (navigation.NavEntry).
package navigation

typealias BackStackEntry = NavEntry
