package tormevan.app.data.vehicle

import com.squareup.moshi.Json as k_2
import com.squareup.moshi.JsonClass as p_2

/**
 * actionSaveCard is the only non-null field, so its adapter rejects an explicit JSON null while a
 * missing key keeps false.
 */
@p_2(generateAdapter = true)
data class VehicleStatusResponse(
    @k_2(name = "message")
    val message: String? = null,

    @k_2(name = "scooter")
    val vehicle: Vehicle? = null,

    @k_2(name = "action_document_verification_required")
    val actionDocumentVerificationRequired: Boolean? = null,

    @k_2(name = "action_open_wallet")
    val actionOpenWallet: Boolean? = false,

    @k_2(name = "action_save_card")
    val actionSaveCard: Boolean = false,

    @k_2(name = "is_available")
    val isAvailable: Boolean? = null,

    @k_2(name = "user_verification_id")
    val userVerificationId: String? = null) {
    /** The Compose version's names of the answer's actions: the wallet when it asks to open it, the card when it asks to save one. */
    val walletRequired: Boolean get() = actionOpenWallet == true
    val idVerificationRequired: Boolean? get() = actionDocumentVerificationRequired
    val cardRequired: Boolean get() = actionSaveCard
    /** A vehicle that is not available blocks the ride. */
    val blocked: Boolean get() = isAvailable == false
    /** This version's answer names no payment method and no vehicle of another flow. */
    val paymentMethod: tormevan.rider.data.vehicle.SelectedPaymentMethod? get() = null
    val sharing: Boolean get() = false
}
