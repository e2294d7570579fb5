/*
 * View model for the payment success dialog, with no members of its own.
 */
package tormevan.app.features.wallet.success

import base.NavigationHelper

class PaymentSuccessViewModel : NavigationHelper()
