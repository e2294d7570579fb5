// Stand-in for the Compose version's NavigationResultItem (a value handed back under a key) under the minifier's name Mg.g_2.
package Mg

typealias g_2 = app.navigation2.NavigationResultItem
