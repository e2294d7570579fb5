package gt

/** The screens' view model base under the name the map filter's view model imports (the one base, NavigationHelper). */
typealias BaseViewModel = NavigationHelper
