package base

/** The screens' view model base under the name some screens import (the one base, NavigationHelper). */
typealias BaseViewModel = gt.NavigationHelper
