package base

/** The screens' view model base under the name the sharing map imports (the one base, NavigationHelper). */
typealias NavigationHelper = gt.NavigationHelper
