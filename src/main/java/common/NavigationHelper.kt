package common

/** The screens' view model base under the name some view models import (the one base, gt.NavigationHelper). */
typealias NavigationHelper = gt.NavigationHelper

/** The same base under the name the ride details' view model extends. */
typealias BaseFlowViewModel = gt.NavigationHelper
