/*
 * View model for the promo code screen, holding its repository.
 */
package tormevan.app.features.wallet.promocode

import base.NavigationHelper
import repository.PromoCodeRepository

class PromoCodeViewModel(
    val repository: PromoCodeRepository
) : NavigationHelper()
