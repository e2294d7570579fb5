package viewmodel

/** The screens' view model base under the name the wallet's alerts import (the one base, NavigationHelper). */
typealias NavigationHelper = gt.NavigationHelper
