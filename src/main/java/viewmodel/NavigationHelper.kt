package viewmodel

/** The screens' view model base under the name the map's dialogs import (the one base, gt.NavigationHelper). */
typealias NavigationHelper = gt.NavigationHelper
