/*
 * Declares an empty NavigationHelper subclass, giving the cost dialog's viewModels delegate a
 * concrete type.
 */
package tormevan.app.features.wallet.addcardcost

import viewmodel.NavigationHelper

class AddCardCostViewModel : NavigationHelper()
