/*
 * Declares the error dialog's view model, adding nothing to NavigationHelper.
 */
package tormevan.app.features.payment.error

import navigation.NavigationHelper

class PaymentErrorViewModel(): NavigationHelper()
