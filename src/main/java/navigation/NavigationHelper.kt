package navigation

/** The screens' view model base under the name some view models import (the one base, gt.NavigationHelper). */
typealias NavigationHelper = gt.NavigationHelper
