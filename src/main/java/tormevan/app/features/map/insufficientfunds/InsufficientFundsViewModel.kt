/*
 * An empty view model; all behaviour comes from NavigationHelper.
 */
package tormevan.app.features.map.insufficientfunds

import viewmodel.NavigationHelper

class InsufficientFundsViewModel : NavigationHelper()
