package common

/** The screens' view model base under the name the payment page imports (the one base, NavigationHelper). */
typealias NavigationHelper = gt.NavigationHelper
