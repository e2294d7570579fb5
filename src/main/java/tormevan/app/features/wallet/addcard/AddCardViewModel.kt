/*
 * Declares an empty NavigationHelper subclass, giving the add-card dialog its own view model type.
 */
package tormevan.app.features.wallet.addcard

import viewmodel.NavigationHelper

class AddCardViewModel: NavigationHelper()
