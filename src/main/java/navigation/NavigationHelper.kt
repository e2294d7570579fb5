package navigation

/** The screens' view model base under the name the payment dialogs import (the one base, NavigationHelper). */
typealias NavigationHelper = gt.NavigationHelper
