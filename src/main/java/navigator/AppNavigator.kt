package navigator

/** The app's navigator: this version's NavigationHost (as TaxiMapViewModel names it too). */
typealias AppNavigator = app.navigation2.NavigationHost
