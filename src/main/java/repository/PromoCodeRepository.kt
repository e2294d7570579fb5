package repository

import app.billing.UserApi
import tormevan.app.data.user.PromoCodeResponse

/** Redeems promo codes for the signed-in rider (user/promo). */
class PromoCodeRepository(private val userApi: UserApi) {

    /** Redeems [promoCode] for the part of the app named by [type] (the wallet: "wallet"). */
    suspend fun applyPromoCode(promoCode: String, type: String): PromoCodeResponse = userApi.applyPromoCode(promoCode, type)
}
