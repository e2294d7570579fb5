/*
 * Declares the success dialog's view model, adding nothing to NavigationHelper.
 */
package tormevan.app.features.payment.success

import navigation.NavigationHelper

class PaymentSuccessViewModel(): NavigationHelper()
